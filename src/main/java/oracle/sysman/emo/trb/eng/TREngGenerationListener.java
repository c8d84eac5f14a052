package oracle.sysman.emo.trb.eng;

/**
 * A client of TREngTurboReorg.generateScript, told when the generation thread ends.
 */
public interface TREngGenerationListener
{
  /**
   * @param status      1 finished, 2 failed with an exception, 3 cancelled
   * @param mostSevere  the most severe error level met
   * @param exception   the exception of a failed generation, else null
   */
  public void generationComplete(int status, int mostSevere, Exception exception);
}
