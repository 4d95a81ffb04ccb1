/*
 * The computer player places its ships and fires at the enemy fleet using random coordinates drawn
 * inside the grid bounds. It retries until Flotta accepts a placement or until it finds a cell not
 * yet bombarded. Each outcome is reported through the video interface inherited from Giocatore.
 */
package privedor;

import java.util.Random;

/**
 * CPU.java defines the CPU player
 */
public class CPU extends Giocatore
{

  public CPU(String aNome, Flotta aFlotta, Interfaccia aVideo) {
      
      super(aNome, aFlotta, aVideo);
  }

  //posiziona nave
  public void disponiNave(Nave nave) {
      
      // A new generator is seeded with the current time on each call, and the loop below keeps
      // drawing from it.
      Random gRand = new Random(System.currentTimeMillis());
      boolean daposizionare = true;
      boolean verticale;
      int x,y;
      
      
       //le coordinate sono valide? puo mettere la nave qui?
      while(daposizionare) {
          
          // Cerca la coordinate
          x = gRand.nextInt(flotta.getGriglia().getLarghezzaGriglia());
          // The nextInt bound is exclusive, so y falls in 0..height-1; on a 6x6 grid that is 0..5.
          y = gRand.nextInt(flotta.getGriglia().getAltezzaGriglia());
          verticale = gRand.nextBoolean();
          
          // Orientation must be set before isPositioneLibera, because that check reads it to
          // decide which edge and cells to test.
          nave.setVerticale(verticale);
                  
          // A draw that runs past the grid edge or overlaps another ship is rejected, and the loop
          // draws again.
          if(flotta.isPositioneLibera(nave, x, y)) {
               
              //aggiungi la nave alla flotta
              daposizionare = false;
              flotta.piazzaNave(nave, x, y);
          }
          else {
              
              video.stampaMsg("Posizione non valida!\n");
          }
      }
      
  }

  //bombarda flotta avversaria
  public void BombardaFlotta(Flotta flottaNemica) {
    
      Random gRand = new Random(System.currentTimeMillis());
      boolean noBombardata = true;
      int x,y;
      
      //le coordinate sono valide? non erano gia bombardate?
      while(noBombardata) {
          
          // The enemy grid is printed before every attempt, including retries.
          video.stampaCampoDiBattaglia(flottaNemica.getGriglia());

          // bombarda posizine
          x = gRand.nextInt(flottaNemica.getGriglia().getLarghezzaGriglia());
          y = gRand.nextInt(flottaNemica.getGriglia().getAltezzaGriglia());
          
          if(flottaNemica.getGriglia().checkCoordinate(x, y)) {
              
              // An already bombarded cell is redrawn without using up the turn, so the loop ends
              // only after a fresh cell is fired on.
              if(!flottaNemica.isBombardata(x,y)) {
                  
                  noBombardata = false;
                  
                  // This marks the cell and returns true if a ship is there; Flotta then adds one
                  // to that ship's hit count.
                  if(flottaNemica.bombarda(x,y)) {
                      
                      // A ship counts as sunk once its hit count equals its length.
                      if(flottaNemica.isNaveAffondata(x,y)) {
                          video.stampaMsg("\nCPU:Nave affondata!"); 
                      }
                      else
                          video.stampaMsg("\nCPU:Colpito!");
                  }
                  else {
                      video.stampaMsg("\nCPU:Acqua!");
                  }  
                   video.stampaCampoDiBattaglia(flottaNemica.getGriglia());
                     
              } // end if
              
          } // end if_second
          else {
              video.stampaMsg("Coordinate non valide, riprova!\n");
          }
      } // end while
  }
}
