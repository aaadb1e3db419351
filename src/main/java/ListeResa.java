import java.util.LinkedList;

/*
 * Structure qui contient toutes les demandes de réservation
 */
public class ListeResa{
  public int N;
  public Reservation[] tabResa;
  /*
   * Une liste chainée de toutes les réservations
   */
  public LinkedList<Reservation> li;

  public ListeResa(int n){
    this.N = n;
    this.tabResa = new Reservation[n];
    this.li = new LinkedList<Reservation>();
  }

  public void addResa(int ind, int P, int T, int M, int D){
    Reservation r = new Reservation(ind, P, T, M, D);
    this.tabResa[ind] = r;
    this.li.add(r);
  }

  public void print(){
    for(Reservation r: this.li){
      r.print();
    }
  }
}
