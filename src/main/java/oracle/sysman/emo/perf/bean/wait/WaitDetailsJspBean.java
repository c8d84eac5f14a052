/*
 * Declares what the wait-details page reads and sets: target identity, interval headers, the
 * chosen wait class, refresh and SVG options, and accessors for the area chart and the SQL,
 * session, object and file breakdown components.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.Date;

public interface WaitDetailsJspBean
{
    public String getTargetName ();
    public String getTargetType ();

    public Date getDate ();

    public String getDetailStartTime ();

    public String getDetailIntervalHeader ();

    public String getWaitClass ();
    public void setWaitClass (String waitClassBy);

    public boolean getIsUserIOWaitClass ();

    public WaitEventAreaChart getWaitAreaChart ();

    public WaitDetailsPieJspBean getSqlPie ();

    public WaitDetailsTableJspBean getSqlTable ();

    public WaitDetailsPieJspBean getSessionPie ();

    public WaitDetailsTableJspBean getSessionTable ();

    /**
     * Returns the abstract file-bar type, so pages bind only to the accessors declared there.
     */
    public WaitDetailsFileBarJspBean getFileBar ();

    public WaitDetailsPieJspBean getObjPie ();

    public WaitDetailsTableJspBean getObjTable ();

    public String getHeader ();

    /**
     * WaitDetailsFileBarJspBean returns this message when its parent bean implements this
     * interface.
     */
    public String getSampleCountMessage ();
    
    public String getRefreshChoice ();
    
    public void setRefreshChoice(String refreshChoice);

    public void updateSlider (Long begin, Long end)
    throws
        Exception;

    public boolean isStuckRight ();

    public boolean getUseSVG ();
    public void setUseSVG (boolean useSVG);
    public boolean getNotUseSVG ();
    
    public boolean getShowChart();
    public boolean getShowTopObj(); 
    
    boolean isCpu ();
}
