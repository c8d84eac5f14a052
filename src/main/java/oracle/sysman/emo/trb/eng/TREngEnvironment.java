package oracle.sysman.emo.trb.eng;

import java.util.Locale;

import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * What a TREngTurboReorg works in: the target connection, the script storage, the impact log,
 * the user's locale and the progress log.
 */
public interface TREngEnvironment
{
  public TRDBAccess getTargetDBAccess();

  public TRScript getScriptStorage();

  public TRImpactLog getImpactLog();

  public Locale getLocale();

  /**
   * Writes one progress line of the generation.
   */
  public void writeLogLine(CMUtilComment line);
}
