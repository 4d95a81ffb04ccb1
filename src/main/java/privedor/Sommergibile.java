/*
 * Ship whose constructor sets lunghezza to 3 after the Nave constructor.
 */
package privedor;

/**
 * Sommergibile.java: nave lunga 3
 */
public class Sommergibile extends Nave {

  public Sommergibile(String nome) {
    super(nome);
    lunghezza = 3;
  }
}
