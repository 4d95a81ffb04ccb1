package privedor;

/**
 * Cella.java: una cella della Griglia
 */
public class Cella {
  private int nave = -1; //indice della nave, -1 se non c'e' nave
  private boolean bombardata = false;

  public boolean isNave() {
    return nave != -1;
  }

  public int getNave() {
    return nave;
  }

  public void setNave(int nave) {
    this.nave = nave;
  }

  public boolean isBombardata() {
    return bombardata;
  }

  public void setBombardata(boolean bombardata) {
    this.bombardata = bombardata;
  }
}
