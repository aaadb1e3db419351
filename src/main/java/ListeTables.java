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
    Table tab = new Table(ind, t, L);
    this.tabTable[ind] = tab;
  }

  public void print(){
    for(Table t : this.tabTable){
      t.print();
    }
  }
}
