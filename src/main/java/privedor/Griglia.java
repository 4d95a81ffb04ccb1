/*
 * Stores the battlefield as a width-by-height array of Cella, with ship placement and bombing
 * recorded per cell. Flotta drives it: checkAreaLibera tests a rectangle before piazzaNave writes
 * a ship index into it, and bombarda followed by getNave maps a shot back to a ship. Rectangles
 * are half-open, running from x0,y0 inclusive to x1,y1 exclusive. toString renders the whole state
 * as text for display.
 */
package privedor;

/**
 * Griglia.java
 * Definisce il campo di battaglia
 * la griglia ilmtro è 0,0
 */

public class Griglia {
  private int larghezzaGriglia;
  private int altezzaGriglia;
  /**
   * The first index is x (the column) and the second is y (the row).
   */
  private Cella[][] campoDiBattaglia;

  public Griglia(int larghezzaGriglia, int altezzaGriglia){
      
    this.larghezzaGriglia = larghezzaGriglia;
    this.altezzaGriglia = altezzaGriglia;
    campoDiBattaglia = new Cella[this.larghezzaGriglia][this.altezzaGriglia];
    // The array is filled here so that no cell is null before it is used.
    inizializza();
  }

  /**
   * Each cell is replaced with a new Cella, so calling this again discards placed ships and hits.
   */
  public void inizializza(){
      
    for (int x=0; x<larghezzaGriglia;x++)
        for (int y=0; y<altezzaGriglia;y++)
            campoDiBattaglia[x][y] = new Cella();
  }

  public String toString(){
      
      StringBuffer buffer = new StringBuffer();

      // The two trailing spaces line the column header up with each row's digit-plus-space prefix.
      buffer.append("\nCampo di battaglia\n  ");
      for (int x=0; x<larghezzaGriglia;x++)
          buffer.append(x%10); //stamp ai valori x -> "0,1,2,3,4,...9,0,1,2..." (0%10=0, 10%10=0) (intestazione)
      buffer.append("\n");

      for (int y=0; y<altezzaGriglia;y++)
      {
          buffer.append(y%10); //stamp valori y 
          buffer.append(" ");
          for (int x=0; x<larghezzaGriglia;x++) {
              //guarda i valori
              if(campoDiBattaglia[x][y].isNave()) {
                  // Legend: X is a hit ship, the ship's index is an untouched ship, x is a miss,
                  // and - is untouched water.
                  if(campoDiBattaglia[x][y].isBombardata())
                      buffer.append("X"); //colpita
                  else
                      buffer.append(campoDiBattaglia[x][y].getNave());// la numero
              }
              else if(campoDiBattaglia[x][y].isBombardata())
                  buffer.append("x");
              else
                  buffer.append("-");
              
          }
          buffer.append("\n");
      }
      return buffer.toString();
  }

  public int getLarghezzaGriglia(){
    return larghezzaGriglia;
  }

  public int getAltezzaGriglia(){
    return altezzaGriglia;
  }

  /**
   * controlla se tutta l'area considerata è libera da atre navi  
   * ritorna falso se le testa trova un nave
   */
  public boolean checkAreaLibera(int x0,int y0,int x1,int y1){
      
    // Example: a horizontal ship of length 2 at (1,3) arrives as (1,3,3,4), so cells x=1..2 on row
    // y=3 are tested.
    for (int x=x0; x<x1;x++)
      for (int y=y0; y<y1;y++)
        if (campoDiBattaglia[x][y].isNave())
      return false;
    return true;
  }

  /**
   * posizion la nave nel campo di bttaglia
   */
  public void piazzaNave(int index,int x0,int y0,int x1,int y1){
      
    // Example: a vertical ship of length 3 at (2,1) arrives as (2,1,3,4) and marks (2,1), (2,2)
    // and (2,3).
    for (int x=x0; x<x1;x++)
      for (int y=y0; y<y1;y++)
          campoDiBattaglia[x][y].setNave(index);
  }

  public int getNave(int x,int y){
    return campoDiBattaglia[x][y].getNave();
  }


  /**
   * controlla le coordinate
   */
  public boolean checkCoordinate(int x,int y)
  {
      // On a 6x6 grid, only 0..5 is valid on each axis; x=6 or x=-1 is rejected.
      if((x < 0) || (y < 0) || (x > (larghezzaGriglia - 1)) || (y > (altezzaGriglia - 1)) )
          return false;
      else
          return true;
  }

  public boolean isBombardata(int x,int y){
      
      // Out-of-range coordinates end the whole process with status -1 instead of throwing an
      // exception.
      if( !checkCoordinate(x, y) ) {
          
          System.err.println("coordinate errate");
          //stops the application!
          System.exit(-1);
      }

    return campoDiBattaglia[x][y].isBombardata();
  }

  public boolean isNave(int x,int y){
      
      if( !checkCoordinate(x, y) ) {
          
          System.err.println("coordinate errate");
          System.exit(-1);
      }
    return campoDiBattaglia[x][y].isNave();
  }

 
  public boolean bombarda(int x,int y){
      
      if( !checkCoordinate(x, y) ) {
          
          System.err.println("coordinate errate");
          System.exit(-1);
      }
    // Nothing here checks for an earlier hit, so callers test isBombardata first to keep each cell
    // from being counted twice.
    campoDiBattaglia[x][y].setBombardata(true);
    return campoDiBattaglia[x][y].isNave();
  }
  
}
