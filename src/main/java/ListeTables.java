/**
 * Liste qui contient toutes les tables
 */
public class ListeTables{
  public int Ta;
  public Table[] tabTable;

  public ListeTables(int n){
    this.Ta = n;
    this.tabTable = new Table[n];
  }

  public void ajouteTable(int ind, int t, int L){
    // Slot ind must lie below the count given to the constructor, and every table gets the same
    // time limit L.
    this.tabTable[ind] = new Table(ind, t, L);
  }

  public void print(){
    for(Table t : this.tabTable){
      t.print();
    }
  }
}
