/*
 * Keeps the target connection and locale given at construction, and the script storage and impact
 * log, which stay null until their setters are called, so whoever builds the environment sets both
 * before the engine asks for them. writeLogLine turns each progress line into text through the
 * TRBMsg resource bundle for the held locale and logs it at info level.
 */
package oracle.sysman.emo.trb.eng;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;

import org.apache.log4j.Category;

/**
 * The environment TREngTurboReorg builds for itself from a connection and a locale; progress
 * lines go, localized, to the engine's log.
 */
public class TREngEnvironmentImpl implements TREngEnvironment
{
  private static final Category s_log = Category.getInstance("emo.trb.eng");

  private TRDBAccess  m_dba;
  private Locale      m_locale;
  /**
   * Null until setScriptStorage is called; getScriptStorage hands back whatever was set, null
   * included.
   */
  private TRScript    m_script = null;
  private TRImpactLog m_impactLog = null;

  public TREngEnvironmentImpl(TRDBAccess dba, Locale loc)
  {
    m_dba = dba;
    m_locale = loc;
  }

  public TRDBAccess getTargetDBAccess() { return m_dba; }

  public Locale getLocale() { return m_locale; }

  public void setScriptStorage(TRScript script) { m_script = script; }

  public TRScript getScriptStorage() { return m_script; }

  public void setImpactLog(TRImpactLog log) { m_impactLog = log; }

  public TRImpactLog getImpactLog() { return m_impactLog; }

  public void writeLogLine(CMUtilComment line)
  {
    // The bundle is looked up on every call, using the locale fixed at construction.
    s_log.info(line.getMessage(ResourceBundle.getBundle(TRBMsg.class.getName(), m_locale)));
  }
}
