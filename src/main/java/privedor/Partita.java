package privedor;

/**
 * Partita.java gestisce una partita tra due giocatori.
 * In questo caso usa due navi tipo sommergibili.
 */

public class Partita {

    private Flotta flotta_uno;
    private Flotta flotta_due;
    /**
     * One console serves both players.
     */
    private Interfaccia interfaccia = new Console();
    private Giocatore giocatore_uno;
    private Giocatore giocatore_due;

public Partita() {
    // Each fleet gets its own 6x6 grid.
    flotta_uno = new Flotta(new Griglia(6,6));
    flotta_due = new Flotta(new Griglia(6,6));

    giocatore_uno = new Umano("G1", flotta_uno, interfaccia);
    giocatore_due = new CPU("G2", flotta_due, interfaccia);
  }

  public void DisponiFlotta()   
  {
      // Each player places its own ships, since orientation and hit count are kept on each Nave.
      Nave[] navi = {new Sommergibile("K12"), new Sommergibile("Pippo")};
      
      interfaccia.stampaMsg("\nIl Giocatore Uno dispone la flotta\n");
      for(int i=0;i< navi.length;i++) {
          
            giocatore_uno.disponiNave(navi[i]);
      }
      
      interfaccia.stampaMsg("\nIl Giocatore Due dispone la flotta\n");
      navi = new Nave[] {new Sommergibile("K12"), new Sommergibile("Pippo")};
      for(int i=0;i< navi.length;i++) {

            giocatore_due.disponiNave(navi[i]);
      }

  }

  public void Avvia(){
      
        boolean fine_partita = false;
        
        try
        {        
            while(!fine_partita)
            {
                interfaccia.stampaMsg("\nBombardamento Giocatore Uno");
                giocatore_uno.BombardaFlotta(flotta_due);

                // Checked right after each turn, so the losing side gets no further move.
                if (flotta_due.affondata()){
                    
                    interfaccia.stampaMsg("Vince il giocatore uno");
                    fine_partita = true;
                    return;
                }

                interfaccia.stampaMsg("\nBombardamento Giocatore Due");
                giocatore_due.BombardaFlotta(flotta_uno);
                if (flotta_uno.affondata())
                {
                    interfaccia.stampaMsg("Vince il giocatore due");
                    fine_partita = true;
                }
            } // end while
            
        }
        // if flotta is empty
        // in modo da uscire con un errore chiamando System.exit()
        catch(FlottaVuotaException exc) {
            // affondata throws on an empty fleet; the game then ends with exit status 1.
            System.err.println("Si \ufffd verificata una condizione imprevista:\nLa flotta \ufffd vuota.");
            System.exit(1);
        }
  }
}
