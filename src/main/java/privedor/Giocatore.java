package privedor;

/**
 * Giocatore.java: base comune di Umano e CPU
 */
public abstract class Giocatore {
  protected String nome;
  protected Flotta flotta;
  protected Interfaccia video;

  public Giocatore(String nome, Flotta flotta, Interfaccia video) {
    this.nome = nome;
    this.flotta = flotta;
    this.video = video;
  }

  //posiziona nave
  public abstract void disponiNave(Nave nave);

  //bombarda flotta avversaria
  public abstract void BombardaFlotta(Flotta flottaNemica);
}
