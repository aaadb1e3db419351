/*
 * Loads an instance file, replays a solution file against it and prints the score. buildInit must
 * run first, since it sets Ta, N and L and fills the tables and requests that parseSol checks
 * against. parseSol takes each solution line in turn, refuses any broken rule and otherwise books
 * the request on its table, so later lines see fewer free places. Any malformed line or refused
 * assignment prints a message naming the file and the line counter k, then ends the process with
 * exit code 1.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

public class Solution{
  public int Ta=0; // nombre de tables
  public int N=0; // nombre de reservations
  public int L=0; // temps limite
  public ListeResa lr;
  public ListeTables lt;

  /**
   * va construire toutes les données d'instance
   * @param name nom du fichier d'instance
   */
  public void buildInit(String name) throws IOException{
    BufferedReader bf = new BufferedReader(new FileReader(name));
    // ecriture de la structure
    int k=1;
    String s = bf.readLine();
    try{
      // premiere ligne
      if(s != null){
        String[] tab = s.split("\\s+");
        if(tab.length != 3){
          System.out.println(name + ": Ligne " + k + " est mauvaise ");
          System.exit(1);
        }
        // Ta and N size the table and request arrays that the following lines fill by index.
        this.Ta = Integer.parseInt(tab[0]);
        this.lt = new ListeTables(Ta);
        this.N = Integer.parseInt(tab[1]);
        this.lr = new ListeResa(N);
        this.L = Integer.parseInt(tab[2]);
      }
      else{
        System.out.println(name + ": Ligne 1 est mauvaise");
        System.exit(1);
      }
      // tables
      k = 2;
      // The next Ta lines each hold one table's seat count; k counts file lines for error
      // messages, starting at 2.
      for (int i=0; i< this.Ta; i++){
        s = bf.readLine();
        if(s == null){
          System.out.println(name + ": le nombre de tables ne correspond pas.");
          System.exit(1);
        }
        this.lt.ajouteTable(i, Integer.parseInt(s), this.L);
        k++;
      }
      // demandes
      for (int i = 0; i < this.N; i++){
        s = bf.readLine();
        if(s == null){
          System.out.println(name + ": le nombre de reservations ne correspond pas.");
          System.exit(1);
        }
        // Each request line gives P, T, M and D in that order, and its position i among the
        // requests becomes its index.
        String[] tab = s.split("\\s+");
        if(tab.length != 4){
          System.out.println(name + ": Ligne " + k + " est mauvaise ");
          System.exit(1);
        }
        this.lr.addResa(i, Integer.parseInt(tab[0]), Integer.parseInt(tab[1]), Integer.parseInt(tab[2]), Integer.parseInt(tab[3]));
        k++;
      }
    }catch(Exception e){
      // Parse errors such as a non-numeric field land here and report the last value of the line
      // counter k.
      System.out.println(name + ": Ligne " + k + " est mauvaise");
      e.printStackTrace();
      System.exit(1);
    }
 }

 /**
  * va verifier la soluce donnee par le nom de fichier nom.
  * @param nom nom du fichier de solution
  */
 public void parseSol(String nom) throws IOException{
   BufferedReader bf = new BufferedReader(new FileReader(nom));
   int k=1;
   try{
     // le nombre de reservations effectuees
     String s = bf.readLine();
     if(s == null){
       System.out.println(nom + " : Ligne 1 est mauvaise");
       System.exit(1);
     }
     // The first line gives how many assignment lines follow; any lines after those are never
     // read.
     int Nsol = Integer.parseInt(s);
     k=2;
     for(int i=0; i < Nsol; i++){
       s = bf.readLine();
       if(s == null){
         System.out.println(nom + " : Pas assez de ligne");
         System.exit(1);
       }
       String[] tab = s.split("\\s+");
       if(tab.length != 3){
         System.out.println(nom + " : Ligne " + k + " est mauvaise");
         System.exit(1);
       }
       // verif du numero de resa
       int ind = Integer.parseInt(tab[0]);
       if(ind < 0 || ind >= this.N){
         System.out.println(nom + " : Ligne " + k + " le numero de reservation est mauvais.");
         System.exit(1);
       }
       // verif de deja fait
       Reservation r = this.lr.tabResa[ind];
       // isDone is set only by setResa, so this refuses a second assignment of the same request.
       if(r.isDone){
         System.out.println(nom + " : Ligne " + k + " la reservation " + ind + " a deja ete attribuee.");
         System.exit(1);
       }
       // verif du temps de debut
       int tdeb = Integer.parseInt(tab[1]);
       // The start must lie in [T, T+M] and the booking must end by L: with T=5, M=3, D=4, L=10,
       // starts 5 and 6 pass, while 7 fails because 7+4 exceeds 10.
       if(tdeb < 0 || tdeb + r.D > this.L || tdeb < r.T || tdeb > r.T + r.M){
         System.out.println(nom + " : Ligne " + k + " le temps du debut de cette reservation ne va pas.");
         System.exit(1);
       }
       // verif du numero de table
       int num = Integer.parseInt(tab[2]);
       if(num < 0 || num >= this.Ta){
         System.out.println(nom + " : Ligne " + k + " le numero de table ne va pas.");
         System.exit(1);
       }
       // verif de pas de conflit
       Table t = this.lt.tabTable[num];
       // isFree returns the bookings of the first time slot with fewer than P free places, or null
       // when every slot from tdeb to tdeb+D-1 has room.
       LinkedList<Reservation> linked = t.isFree(tdeb, r.P, r.D);
       if( linked != null){
         // y a conflit
         System.out.println(nom + " : Ligne " + k + " cette reservation ne peut pas etre accepte.");
         System.out.print(nom + " : La table " + num + " (" + t.taille + " places) est deja occupee a un moment par les reservations :");
         for(Reservation r2 : linked){
           System.out.print(r2.ind + " (" + r2.P + " places) ");
         }
         System.out.println();
         System.exit(1);
       }
       // Booking lowers the free places in each slot the request covers, which later lines on this
       // table are checked against.
       t.setResa(r, tdeb);
       k++;
     }
   }catch(Exception e){
     System.out.println(nom + " : Ligne " + k + " est mauvaise");
     e.printStackTrace();
     System.exit(1);
   }

 }

 /**
  * Affiche les données d'instance
  */
  void printData(){
    System.out.println("---------- DONNEES --------------");
    System.out.println(this.Ta + " tables");
    System.out.println(this.N + " demandes");
    System.out.println(this.L + " => temps limite");
    // lt and lr are only set by buildInit, so calling this earlier fails on a null field.
    this.lt.print();
    this.lr.print();
  }

  /**
   * Affiche le score final
   */
  public void printScore(){
    int score = 0;
    // Only requests accepted in parseSol are marked done, so the score is the sum of their places
    // P.
    for(Reservation r: this.lr.li){
      if(r.isDone){
        score += r.P;
      }
    }
    System.out.println("Votre score : " + score);
  }
}
