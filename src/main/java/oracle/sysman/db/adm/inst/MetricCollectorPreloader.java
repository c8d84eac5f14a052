package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpSession;

import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.rt.MetricCollectorSession;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTarget;
import oracle.sysman.emSDK.emd.rt.MetricCollectorTargetFactory;

/**
 * A Runnable object that gets the metric collector target for a given
 * target name and type and preloads its DB_WAIT_CLASS metric history.
 */
class MetricCollectorPreloader implements Runnable {
    private MetricCollectorTargetFactory m_factory = null;
    private HttpSession m_session = null;
    private String m_targetName = null;
    private String m_targetType = null;
    private String[] m_creds = null;

    /**
     * Constructor
     * @param factory Factory used to get the metric collector target
     * @param session Session
     * @param targetName Name of the DB target to preload
     * @param targetType Type of the DB target to preload
     * @param creds Database credentials for the target
     */
    MetricCollectorPreloader(MetricCollectorTargetFactory factory, HttpSession session,
                             String targetName, String targetType, String[] creds) {
        m_factory = factory;
        m_session = session;
        m_targetName = targetName;
        m_targetType = targetType;
        m_creds = creds;
    }
    
    /**
     * Every exception is dropped, so preloading never reports failure. The returned history is
     * ignored; the call is made only for its effect.
     */
    public void run() {
      try {
          MetricCollectorTarget target = m_factory.getTarget(m_session, 
                  m_targetName,
                  m_targetType, m_creds);
          // A null target means there is nothing to preload.
          if (target != null) {
              MetricCollectorSession mcSession = DBUtil.getCollectorSession(m_session); 
              target.getMetricHistory(mcSession, "DB_WAIT_CLASS");       
          }
      } catch (Exception ex) {
          //Do nothing
      }
    }
}
