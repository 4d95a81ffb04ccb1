package privedor;

/**
 * FlottaVuotaException.java: lanciata da Flotta.affondata() se la flotta non ha navi
 */
public class FlottaVuotaException extends Exception {
}
