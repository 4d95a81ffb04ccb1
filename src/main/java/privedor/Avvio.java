package privedor;

/**
 * Avvio.java: avvia una partita
 */
public class Avvio {

  public static void main(String[] args) {
    Partita partita = new Partita();
    partita.DisponiFlotta();
    partita.Avvia();
  }
}
