package privedor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The game through Partita and Console, with System.in and System.out replaced.
 */
class PartitaTest {
  private final InputStream in = System.in;
  private final PrintStream out = System.out;
  private final ByteArrayOutputStream schermo = new ByteArrayOutputStream();

  // K12 horizontal at (0,0) and Pippo vertical at (5,0), after a non-number, coordinates outside
  // the grid, a ship off the grid, an answer that is not s/n and an overlap
  private static final String DISPOSIZIONE = "abc\n9\n0\n4\n0\nn\n0\n0\nforse\nn\n1\n0\nn\n5\n0\ns\n";

  private Partita partita(String input) {
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(schermo));
    return new Partita();
  }

  @AfterEach
  void ripristina() {
    System.setIn(in);
    System.setOut(out);
  }

  @Test
  void ilGiocatoreUnoDisponeLaFlottaCorreggendoGliErrori() {
    partita(DISPOSIZIONE).DisponiFlotta();
    String testo = schermo.toString();

    assertTrue(testo.startsWith("\nIl Giocatore Uno dispone la flotta\n\n\nCampo di battaglia\n  012345\n0 ------\n"));
    assertTrue(testo.contains("Disponi la nave: ID="));
    assertTrue(testo.contains("Non e' un numero intero, riprova!"));
    assertTrue(testo.contains("Coordinate non valide, riprova!"));
    assertEquals(2, testo.split("Posizione non valida, riprova!").length - 1);
    assertTrue(testo.contains("\n0 000---\n1 ------\n"));
    assertTrue(testo.contains("Il Giocatore Due dispone la flotta"));
  }

  @Test
  void unaPartitaFinisceQuandoUnaFlottaEAffondata() {
    // out of the grid, then (0,0), then (0,0) again, then every cell row by row
    StringBuilder input = new StringBuilder(DISPOSIZIONE).append("9\n9\n0\n0\n0\n0\n");
    for (int y = 0; y < 6; y++)
      for (int x = 0; x < 6; x++)
        input.append(x).append('\n').append(y).append('\n');
    Partita partita = partita(input.toString());
    partita.DisponiFlotta();
    partita.Avvia();
    String testo = schermo.toString();
    String gioco = testo.substring(testo.indexOf("Bombardamento Giocatore Uno"));

    assertTrue(gioco.contains("Coordinate non valide, riprova!"));
    assertTrue(gioco.contains("Posizione non valida, riprova!"));
    assertTrue(gioco.contains("\nCPU:"));
    boolean vinceUno = testo.endsWith("Vince il giocatore uno\n");
    assertTrue(vinceUno || testo.endsWith("Vince il giocatore due\n"));
    // the winner sank both ships of the other grid, with one hit on each of their six cells
    String chi = vinceUno ? "\n" : "\nCPU:";
    assertEquals(2, testo.split(chi + "Nave affondata!\n").length - 1);
    assertEquals(4, testo.split(chi + "Colpito!\n").length - 1);
    String ultimaGriglia = testo.substring(testo.lastIndexOf("Campo di battaglia"));
    for (String riga : ultimaGriglia.split("\n"))
      if (riga.matches("[0-5] .*"))
        assertTrue(riga.substring(2).matches("[-xX]{6}"), ultimaGriglia);
  }
}
