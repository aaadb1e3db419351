public class Test{
  public static void main(String[] args){
    // cas argument
    if(args.length != 2){
      System.out.println("Probleme: 2 arguments attendus");
      System.exit(1);
    }
    try{
      // on va charger les données de l'instance
      Solution s = new Solution();
      s.buildInit(args[0]);
      // on verifie le certificat
      s.parseSol(args[1]);
      // on imprime le score
      s.printScore();
    }catch(Exception e){
      e.printStackTrace();
      System.exit(1);
    }
  }
}
