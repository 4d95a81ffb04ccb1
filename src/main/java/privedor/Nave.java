package privedor;

/**
 * Nave definisce la nave
 */

public abstract class Nave {
  private String nome;
  private boolean verticale = false;
  private int colpi = 0; //conta le "botte bombardate dai player" 
  protected int lunghezza; //deve essere impostato dalle classi derivate
  /**
   * ID comes from a static counter shared by all Nave subclasses, so IDs are unique in the process
   * and start at 0.
   */
  private int ID = nroNavi++;
  private static int nroNavi = 0;

  public Nave(){
    nome = new Integer(ID).toString(); //lo faccio diventare un oggetto Integer da int primitivo
  }

  public Nave(String nome){
    this();
    this.nome = nome;
  }

  /////// get e set
  public int getID(){
    return ID;
  }

  public int getColpi(){
      return colpi;
  }
  
  public void setColpi(int colpi){
     this.colpi = colpi;
  }

  public int getLunghezza(){
    return lunghezza;
  }

  public String getNome(){
    return nome;
  }

  public boolean isVerticale() {
    return verticale;
  }

  public void setVerticale(boolean verticale) {
    this.verticale = verticale;
  }


  /**
   * nave affondata
   */
  public boolean isAffondata() {
      // Sunk exactly when hits equal length, which relies on each cell being hit once.
      if (colpi == lunghezza)
          return true;
      
      return false;
  }

  public String toString() {
      
      return new StringBuffer("ID=").append(ID).append(" Nome=").append(nome).append(" Lunghezza=").append(getLunghezza()).append("\n").toString();
  }
}
