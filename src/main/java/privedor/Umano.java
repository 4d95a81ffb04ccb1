package privedor;

/**
 * Umano.java defines the human player
 */
public class Umano extends Giocatore{

  public Umano(String aNome, Flotta aFlotta, Interfaccia aVideo) {
      
      super(aNome, aFlotta, aVideo);
  }

  

  //posiziona nave
  public void disponiNave(Nave nave) {
      
    boolean daposizionare = true;
    boolean verticale;
    int x,y;
    
    
    do
    {
        // stampa campo di battaglia
        video.stampaCampoDiBattaglia(flotta.getGriglia());
        
        video.stampaMsg(new StringBuffer("Disponi la nave: ").append(nave).toString());
        x = video.chiediInteger("\nInserisci X:");
        y = video.chiediInteger("\nInserisci Y:");

        //controlla le coordinate
        if(flotta.getGriglia().checkCoordinate(x, y)) {

            // Orientation is asked only for valid coordinates and is set before the free-space
            // check, which reads it.
            verticale = video.chiediSiNo("\nDisponi verticalmente?");
            // imposta l'orientamento della nave
            nave.setVerticale(verticale);
            
            //ora si puo aggiugerla alla flotta?

            // isPositioneLibera controlla anche che sia in uno spazio vuoto (se lo ponessi mi darebbe errore)
            if(flotta.isPositioneLibera(nave, x, y)) {
              
                //aggiungi la nave alla flotta
                daposizionare = false;
                flotta.piazzaNave(nave, x, y);
            }
            else
                video.stampaMsg("Posizione non valida, riprova!\n");
        }
        else {
            
            video.stampaMsg("Coordinate non valide, riprova!\n");
        }
    } while(daposizionare);
      
  }

  //bombarda flotta avversaria
  public void BombardaFlotta(Flotta flottaNemica) {
      
    //le cordinate sono valide
    // non ero gia bombardata

    boolean noBombardata = true;
    int x,y;
    
    do
    {
        //mostra campo di battaglia
        video.stampaCampoDiBattaglia(flottaNemica.getGriglia());

        // bombarda posizine
        x = video.chiediInteger("\nInserisci X:");
        y = video.chiediInteger("\nInserisci Y:");
        
        // Checked first because isBombardata ends the program on coordinates outside the grid.
        if(flottaNemica.getGriglia().checkCoordinate(x, y)) {
            
            // A cell already bombed keeps noBombardata true, so the player is asked again; the
            // turn ends only on a new cell.
            if(flottaNemica.isBombardata(x,y))                
                video.stampaMsg( "Posizione non valida, riprova!");
            else {
                noBombardata = false;
                // isNaveAffondata is asked only after a hit, so the cell holds a ship.
                if(flottaNemica.bombarda(x,y)) {
                    
                    // nave colpita
                    if(flottaNemica.isNaveAffondata(x,y)) {
                        
                        // nave affondata
                        video.stampaMsg( "\nNave affondata!");
                    }
                    else
                    video.stampaMsg( "\nColpito!");
                }
                else {
                    // acqua bombardata
                    video.stampaMsg("\nAcqua!");
                }

                video.stampaCampoDiBattaglia(flottaNemica.getGriglia());
            }
          
          } // end if_second
          else
              video.stampaMsg( "Coordinate non valide, riprova!\n");
    } while(noBombardata);
  }
}
