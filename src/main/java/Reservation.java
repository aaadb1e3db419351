/**
 * Holds one booking request of P places lasting D, to start between T and T plus margin M; ratio
 * is P over D, and isDone, tdeb and table stay unset until a table accepts it.
 */
public class Reservation{
  public int ind;
  public int P;
  public int T; // temps de debut minimal
  public int M; // marge
  public int D; // durée
  public double ratio;
  public boolean isDone;
  public int tdeb;
  public Table table;

  public Reservation(int ind, int P, int T, int M, int D){
    this.ind = ind;
    this.P = P;
    this.T = T;
    this.M = M;
    this.D = D;
    this.ratio = (double) P / D;
    this.isDone = false;
    this.tdeb = -1;
    this.table = null;
  }

  public void print(){
    System.out.println("Resa " + this.ind + " : " + this.P + " " + this.T + " " + this.M + " " + this.D + " " + this.ratio);
  }
}
