package privedor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Flotta.java
 *
 * realizza una flotta
 * di default può contenere al massimo 5 navi (ma possiamo estenderlo)
 */
public class Flotta {
  /**
   * Maps the ship's index in the grid, as Integer, to its Nave.
   */
  private HashMap navi;
  private Griglia campoDiBattaglia;
  private int nroMaxNavi = 5;
  /**
   * Ships placed so far; also the index written into the grid cells.
   */
  private int nroNavi;

  public Flotta(Griglia campoDiBattaglia){
      
    this.campoDiBattaglia = campoDiBattaglia;
    navi = new HashMap();
    inizializza();
  }

  public Flotta(Griglia campoDiBattaglia, int nroMaxNavi){
    
    this.campoDiBattaglia = campoDiBattaglia;
    this.nroMaxNavi = nroMaxNavi;
    navi = new HashMap();
    inizializza();
  }

  // metodi
  public void inizializza(){
      
    nroNavi = 0;
    navi.clear();
    campoDiBattaglia.inizializza();
  }

  public String toString(){
      
      String buffer = "\nFlotta\n";
      Set set = navi.keySet();
      Iterator it = set.iterator();
      while(it.hasNext()){
          Nave nave = (Nave) navi.get(it.next());
          buffer += nave;
      }
      return buffer;
  }

  private void piazzaNave(Nave nave,int x0,int y0,int x1,int y1){
     
    // Beyond nroMaxNavi the ship is neither stored nor drawn, and the caller is not told.
    if (nroNavi < nroMaxNavi) {
      navi.put(new Integer(nroNavi),nave); //lo aggiunge a navi
      campoDiBattaglia.piazzaNave(nroNavi++,x0, y0, x1, y1);
    }
    else
      System.out.println("Raggiunto il limite max di navi x la flotta");
  }

  /**
   * posiziono la nave nella posizione posx, posy
   * la orizienta in base a nave.getVerticale()
   */
  public void piazzaNave(Nave nave, int x, int y){
      
    if (nave.isVerticale()){
      // End coordinates are exclusive: a vertical ship of length 3 at (2,1) covers x=2, y=1..3.
      piazzaNave(nave, x, y, x + 1, y + nave.getLunghezza());
    }
    else {
      piazzaNave(nave, x, y, x + nave.getLunghezza(), y + 1);
    }
  }

  /**
  * controlla il posizionamento della nave
  */
  public boolean isPositioneLibera(Nave nave,int posx,int posy){
      
     int  length = nave.getLunghezza();
    // la larghezza della ""zona intoccabile"" che ogni singola nave può avere
    int margine = 0;
    if (nave.isVerticale()){
      // Only the far end is tested; the start must already be in range. With height 6, a length-3
      // ship fits at posy 3 (rows 3..5) but not at 4.
      if (posy +length> campoDiBattaglia.getAltezzaGriglia())
    return false;
      return campoDiBattaglia.checkAreaLibera(posx - margine,posy - margine,
               posx + 1 + margine,posy + length + margine);
    }
    else{
      if (posx +length> campoDiBattaglia.getLarghezzaGriglia())
    return false;
      return campoDiBattaglia.checkAreaLibera(posx - margine,posy - margine,
               posx + length + margine,posy + 1 + margine);
    }
  }

  public boolean isBombardata(int x,int y){
    return campoDiBattaglia.isBombardata(x, y);
  }

  /**
   * controlla se bombardata colpisce una nave
   */
  public boolean bombarda(int x,int y){
      
    if (campoDiBattaglia.bombarda(x, y)){
      // The grid value is the map key.
      int index = campoDiBattaglia.getNave(x,y);
      Nave aNave = (Nave) navi.get(new Integer(index));
      aNave.setColpi(aNave.getColpi()+1); //colpi incrementato\+1
      return true;
    }
    else
    return false;
  }

  public boolean isNaveAffondata(int x,int y){
      
    int index = campoDiBattaglia.getNave(x,y);
    Nave aNave = (Nave) navi.get(new Integer(index));
    return aNave.isAffondata();
  }

  //controlla se la flotta è affondata
  public boolean affondata() throws FlottaVuotaException {
      // lancia FlottaVuotaException se la flotta non ha navi
      Set set = navi.keySet();
      Iterator it = set.iterator();
      // An empty fleet throws instead of counting as sunk.
      if(it.hasNext() == false)
          throw new FlottaVuotaException();
      while(it.hasNext()){
          Nave nave = (Nave) navi.get(it.next());
          if (!nave.isAffondata())
              return false;
        }
      return true;
  }

  public Griglia getGriglia(){
    return campoDiBattaglia;
  }

}
