/*
 * Checks the Flotta, Griglia and Nave rules on 6x6 grids with length-3 Sommergibile ships. A ship
 * may be placed only inside the grid and on free cells. A ship limit blocks extra ships, hits and
 * sinkings are kept per fleet, and the grid prints in a fixed format. CPU placement must put down
 * every cell of each ship. Where output is captured, System.out is restored in a finally block.
 */
package privedor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/**
 * The rules of Flotta, Griglia and Nave that the game rests on, and the CPU's placement.
 */
class FlottaTest {

  /**
   * Every ship here is a Sommergibile, so each covers three cells from its start: down if
   * vertical, across if not.
   */
  private static Nave nave(String nome, boolean verticale) {
    Nave nave = new Sommergibile(nome);
    nave.setVerticale(verticale);
    return nave;
  }

  @Test
  void unaNaveStaSoloDentroLaGrigliaESuCelleLibere() {
    Flotta flotta = new Flotta(new Griglia(6, 6));
    // A vertical ship at (0,3) covers rows 3 to 5, the last of six rows; from (0,4) it would need
    // row 6.
    assertTrue(flotta.isPositioneLibera(nave("A", true), 0, 3));
    assertFalse(flotta.isPositioneLibera(nave("A", true), 0, 4));
    assertTrue(flotta.isPositioneLibera(nave("A", false), 3, 0));
    assertFalse(flotta.isPositioneLibera(nave("A", false), 4, 0));

    // A now covers (2,1), (2,2) and (2,3), so a horizontal ship from (0,3) meets it at (2,3),
    // while row 4 stays free.
    flotta.piazzaNave(nave("A", true), 2, 1);
    assertFalse(flotta.isPositioneLibera(nave("B", false), 0, 3));
    assertTrue(flotta.isPositioneLibera(nave("B", false), 0, 4));
  }

  @Test
  void oltreNroMaxNaviLaNaveNonVienePiazzata() {
    PrintStream out = System.out;
    ByteArrayOutputStream schermo = new ByteArrayOutputStream();
    // With a limit of one ship, the second placement prints the message and leaves its cells
    // empty.
    Flotta flotta = new Flotta(new Griglia(6, 6), 1);
    System.setOut(new PrintStream(schermo));
    try {
      flotta.piazzaNave(nave("K12", false), 0, 0);
      flotta.piazzaNave(nave("Pippo", false), 0, 1);
    }
    finally {
      System.setOut(out);
    }
    assertTrue(schermo.toString().contains("Raggiunto il limite max di navi x la flotta"));
    assertFalse(flotta.getGriglia().isNave(0, 1));
    assertTrue(flotta.toString().contains("Nome=K12 Lunghezza=3"));
    assertFalse(flotta.toString().contains("Pippo"));
  }

  @Test
  void unaFlottaSenzaNaviLanciaFlottaVuotaException() {
    assertThrows(FlottaVuotaException.class, () -> new Flotta(new Griglia(6, 6)).affondata());
  }

  @Test
  void unaNaveAffondaSoloQuandoTutteLeSueCelleSonoColpite() throws FlottaVuotaException {
    // two fleets whose ships have the same names and IDs other than their places
    Flotta uno = new Flotta(new Griglia(6, 6));
    Flotta due = new Flotta(new Griglia(6, 6));
    uno.piazzaNave(nave("K12", false), 0, 0);
    uno.piazzaNave(nave("Pippo", true), 5, 0);
    due.piazzaNave(nave("K12", false), 0, 0);
    due.piazzaNave(nave("Pippo", true), 5, 0);

    // bombarda returns true on a hit and false on water; (3,0) lies just past K12's cells 0 to 2.
    assertFalse(uno.bombarda(3, 0));
    assertTrue(uno.bombarda(0, 0));
    assertTrue(uno.bombarda(1, 0));
    assertFalse(uno.isNaveAffondata(1, 0));
    // The hit on (2,0) in due does not count for uno, so uno's K12 sinks only after uno takes its
    // own third hit.
    assertTrue(due.bombarda(2, 0));
    assertFalse(due.isNaveAffondata(2, 0));
    assertTrue(uno.bombarda(2, 0));
    assertTrue(uno.isNaveAffondata(2, 0));
    assertFalse(uno.affondata());
    for (int y = 0; y < 3; y++)
      assertTrue(uno.bombarda(5, y));
    assertTrue(uno.affondata());
    assertFalse(due.affondata());
    // Misses are recorded too: (3,0) was bombed and (4,0) never was.
    assertTrue(uno.isBombardata(3, 0));
    assertFalse(uno.isBombardata(4, 0));
  }

  @Test
  void laGrigliaMostraAcquaNaviEColpi() {
    Flotta flotta = new Flotta(new Griglia(6, 6));
    flotta.piazzaNave(nave("K12", true), 1, 1);
    flotta.piazzaNave(nave("Pippo", false), 3, 5);
    flotta.bombarda(1, 2);
    flotta.bombarda(0, 0);
    // Water prints as '-', a miss as 'x', a hit as 'X', and an unhit ship cell as the ship's
    // index: K12 is 0 and Pippo is 1.
    assertEquals("\nCampo di battaglia\n  012345\n0 x-----\n1 -0----\n2 -X----\n3 -0----\n"
        + "4 ------\n5 ---111\n", flotta.getGriglia().toString());
  }

  @Test
  void laCpuDisponeLeNaviACasoSuCelleLibere() {
    PrintStream out = System.out;
    Flotta flotta = new Flotta(new Griglia(6, 6));
    CPU cpu = new CPU("G2", flotta, new Console());
    System.setOut(new PrintStream(new ByteArrayOutputStream()));
    try {
      // Each call picks its place at random, so the test checks only that both ships landed whole.
      cpu.disponiNave(new Sommergibile("K12"));
      cpu.disponiNave(new Sommergibile("Pippo"));
    }
    finally {
      System.setOut(out);
    }
    // three cells of each ship, less the header's and the row label's digit
    String griglia = flotta.getGriglia().toString();
    // split with limit -1 keeps trailing empty pieces, so length minus one counts every '0'. The
    // header 012345 and the row label 0 add one each, which leaves the three cells of ship 0.
    assertEquals(3, griglia.split("0", -1).length - 1 - 2);
    assertEquals(3, griglia.split("1", -1).length - 1 - 2);
  }
}
