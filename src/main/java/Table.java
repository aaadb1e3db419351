import java.util.ArrayList;
import java.util.LinkedList;

public class Table{
  public int ind;
  public int taille;
  /*
   * Tableau des places libres à un instant t
   */
  public int[] placesLibres;
  /*
   * Liste des list chainé pour les réservation à un instant t
   */
  public ArrayList<LinkedList<Reservation>> resa;

  public Table(int ind, int taille, int L){
    this.ind = ind;
    this.taille = taille;
    this.placesLibres = new int[L];
    this.resa = new ArrayList<LinkedList<Reservation>>();
    for(int i=0; i< L; i++){
      // au début la table est vide
      this.placesLibres[i] = taille;
      this.resa.add(new LinkedList<Reservation>());
    }
  }

  /**
   * renvoie null si la reservation est possible, sinon la liste des
   * reservations deja acceptées à l'instant du conflit
   */
  public LinkedList<Reservation> isFree(int tdeb, int P, int D) throws IndexOutOfBoundsException{
    for(int i=tdeb; i<tdeb+D; i++){
      if(this.placesLibres[i] < P){
        return this.resa.get(i);
      }
    }
    return null;
  }

  /**
   * Ajoute la réservation r et met à jour les places libres et les demandes
   */
  public void setResa(Reservation r, int t){
    r.isDone = true;
    r.tdeb = t;
    r.table = this;
    for(int i=t; i<t+r.D; i++){
      // mise à jour des places libres
      this.placesLibres[i] = this.placesLibres[i] - r.P;
      // ajout dans la liste
      this.resa.get(i).add(r);
    }
  }

  public void print(){
    System.out.println("Tab " + this.ind + " : " + this.taille);
  }
}
