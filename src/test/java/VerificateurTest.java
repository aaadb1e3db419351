/*
 * Checks the solution verifier by running its Test main class in a separate JVM and comparing the
 * exit code and combined output with expected strings. printData is checked in-process by
 * temporarily capturing System.out. Faulty solution and instance files are written to a temporary
 * directory, and each is expected to exit with code 1 and a given message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.io.TempDir;

/*
 * Tests du verificateur sur l'exemple du projet. Test se termine par
 * System.exit : il est donc lance dans une JVM fille.
 */
public class VerificateurTest{
  @TempDir
  Path dir;

  /*
   * Lance Test avec ces arguments et renvoie "code_de_sortie sortie"
   */
  static String lance(String... args) throws Exception{
    // The four leading slots hold the java binary, -cp, the classpath and the main class, so two
    // arguments give an array of length 6.
    String[] cmd = new String[args.length + 4];
    cmd[0] = Path.of(System.getProperty("java.home"), "bin", "java").toString();
    cmd[1] = "-cp";
    cmd[2] = "target/classes";
    cmd[3] = "Test";
    System.arraycopy(args, 0, cmd, 4, args.length);
    // Merging stderr lets error messages and exception traces be matched like normal output.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Reading everything before waitFor keeps the child from blocking on a full output pipe.
    String out = new String(p.getInputStream().readAllBytes());
    return p.waitFor() + " " + out;
  }

  static void echoue(String message, String... args) throws Exception{
    String r = lance(args);
    // The "1 " prefix requires exit code exactly 1; the full result string becomes the failure
    // message.
    assertTrue(r.startsWith("1 ") && r.contains(message), r);
  }

  @org.junit.jupiter.api.Test
  public void score() throws Exception{
    assertEquals("0 Votre score : 6\n", lance("example/instance.txt", "example/solution.txt"));
  }

  @org.junit.jupiter.api.Test
  public void affichageDonnees() throws Exception{
    Solution s = new Solution();
    s.buildInit("example/instance.txt");
    PrintStream avant = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try{
      s.printData();
    }finally{
      System.setOut(avant);
    }
    assertEquals("---------- DONNEES --------------\n2 tables\n3 demandes\n6 => temps limite\n"
        + "Tab 0 : 4\nTab 1 : 2\n"
        + "Resa 0 : 3 0 2 3 1.0\nResa 1 : 1 1 1 4 0.25\nResa 2 : 2 2 3 2 1.0\n", out.toString());
  }

  @org.junit.jupiter.api.Test
  public void fautes() throws Exception{
    // Each pair holds the contents of a solution file and the message fragment expected when it is
    // checked against the example instance.
    String[][] cas = {
      {"1\n3 0 0\n", "Ligne 2 le numero de reservation est mauvais."},
      {"2\n0 0 0\n0 1 0\n", "Ligne 3 la reservation 0 a deja ete attribuee."},
      {"1\n0 3 0\n", "Ligne 2 le temps du debut de cette reservation ne va pas."},
      {"1\n2 5 1\n", "Ligne 2 le temps du debut de cette reservation ne va pas."},
      {"1\n0 0 2\n", "Ligne 2 le numero de table ne va pas."},
      {"2\n0 0 0\n2 2 0\n", "La table 0 (4 places) est deja occupee a un moment par les reservations :0 (3 places) \n"},
      {"3\n0 0 0\n", "Pas assez de ligne"},
      {"1\n0 x 0\n", "Ligne 2 est mauvaise"},
    };
    Path sol = dir.resolve("sol.txt");
    for(String[] c : cas){
      Files.writeString(sol, c[0]);
      echoue(c[1], "example/instance.txt", sol.toString());
    }
    Path inst = dir.resolve("inst.txt");
    Files.writeString(inst, "2 3\n");
    // Errors in the instance file are prefixed with its path.
    echoue(inst + ": Ligne 1 est mauvaise", inst.toString(), "example/solution.txt");
    Files.writeString(inst, "2 3 x\n");
    echoue(inst + ": Ligne 1 est mauvaise", inst.toString(), "example/solution.txt");
    echoue("FileNotFoundException", dir.resolve("absent.txt").toString(), "example/solution.txt");
    echoue("Probleme: 2 arguments attendus", "example/instance.txt");
  }
}
