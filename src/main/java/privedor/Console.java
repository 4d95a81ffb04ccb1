package privedor;

import java.util.Scanner;

/**
 * Console.java: l'Interfaccia su terminale, scrive su System.out e legge da System.in
 */
public class Console implements Interfaccia {
  private Scanner tastiera = new Scanner(System.in);

  public void stampaMsg(String msg) {
    System.out.println(msg);
  }

  public void stampaCampoDiBattaglia(Griglia griglia) {
    System.out.println(griglia);
  }

  public int chiediInteger(String domanda) {
    while (true) {
      try {
        return Integer.parseInt(chiedi(domanda));
      }
      catch (NumberFormatException e) {
        System.out.println("Non e' un numero intero, riprova!");
      }
    }
  }

  public boolean chiediSiNo(String domanda) {
    String risposta;
    do
      risposta = chiedi(domanda + " (s/n)");
    while (!risposta.equals("s") && !risposta.equals("n"));
    return risposta.equals("s");
  }

  // mostra la domanda e legge una riga; finito l'input la partita non puo' continuare
  private String chiedi(String domanda) {
    System.out.print(domanda + " ");
    if (!tastiera.hasNextLine()) {
      System.err.println("\nInput terminato");
      System.exit(1);
    }
    return tastiera.nextLine().trim();
  }
}
