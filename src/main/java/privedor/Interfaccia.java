package privedor;

/**
 * Interfaccia.java: cio' che il gioco vede della console
 */
public interface Interfaccia {

  public void stampaMsg(String msg);

  public void stampaCampoDiBattaglia(Griglia griglia);

  public int chiediInteger(String domanda);

  public boolean chiediSiNo(String domanda);
}
