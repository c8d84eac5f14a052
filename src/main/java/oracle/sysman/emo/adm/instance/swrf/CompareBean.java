/*
 * Holds the state of a five-step wizard that compares two timelines, each of which can be a
 * baseline or a pair of snapshots. init builds one baselines bean and one snapshots bean per
 * timeline from this object's context path, locale, target name and type. Only the first pair is
 * initialized against the connection, and the second pair takes its lists from the first. init
 * must therefore run before any getter that reaches a bean, since the beans stay null until then.
 * Timeline selections are string codes compared with BASELINE_CODE, and the page sequence is
 * one-based while getSelectedIndex is zero-based.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The data bean in Compare wizard style.
 *
 *
 */

public class CompareBean extends DBMonitoringObject
{
    private EMConnection m_connection = null;

    public ArrayList prevPageIndices = new ArrayList();
    /**
     * Starts on the first page; the valid range runs from 1 to getMaxPageSequence.
     */
    public int pageSequence = 1;

    /**
     * Only this exact string marks a baseline; any other selection, including SNAPSHOT_CODE or an
     * unknown value, is treated as a snapshot by the Is getters.
     */
    public static final String BASELINE_CODE = "0";
    public static final String SNAPSHOT_CODE = "1";

    // Base timeline
    private String m_firstTimelineSelection = BASELINE_CODE; // == "0" == baseline.

    /**
     * Null until init runs, so every getter that delegates to these beans throws
     * NullPointerException if called earlier.
     */
    private BaselinesBean m_firstTimelineBaselinesBean = null;
    private SnapshotsBean m_firstTimelineSnapshotsBean = null;

    // Compare timeline
    private String m_secondTimelineSelection = BASELINE_CODE; // == "0" == baseline.

    private BaselinesBean m_secondTimelineBaselinesBean = null;
    private SnapshotsBean m_secondTimelineSnapshotsBean = null;


    public void init(EMConnection conn)
        throws SQLException, Exception
    {
        // We need to set lots of params here.

        //--- First timeline.
        m_firstTimelineBaselinesBean = new BaselinesBean();

        m_firstTimelineBaselinesBean.setContextPath( getContextPath() );
        m_firstTimelineBaselinesBean.setLocale( getLocale() );
        m_firstTimelineBaselinesBean.setTargetName( getTargetName() );
        m_firstTimelineBaselinesBean.setTargetType( getTargetType() );
        // The context path, locale, target name and type are set first, so initialize works with
        // them in place.
        m_firstTimelineBaselinesBean.initialize(conn);

        m_firstTimelineSnapshotsBean = new SnapshotsBean();

        m_firstTimelineSnapshotsBean.setContextPath( getContextPath() );
        m_firstTimelineSnapshotsBean.setLocale( getLocale() );
        m_firstTimelineSnapshotsBean.setTargetName( getTargetName() );
        m_firstTimelineSnapshotsBean.setTargetType( getTargetType() );
        m_firstTimelineSnapshotsBean.initialize(conn);

        //--- Second timeline.
        m_secondTimelineBaselinesBean = new BaselinesBean();

        // The second baselines bean reuses the first bean's list and gets setupConnection rather
        // than initialize, so it is not initialized the way the first bean is.
        m_secondTimelineBaselinesBean.setBaselinesList( m_firstTimelineBaselinesBean.getBaselinesList() );
        m_secondTimelineBaselinesBean.setContextPath( getContextPath() );
        m_secondTimelineBaselinesBean.setLocale( getLocale() );
        m_secondTimelineBaselinesBean.setTargetName( getTargetName() );
        m_secondTimelineBaselinesBean.setTargetType( getTargetType() );
        m_secondTimelineBaselinesBean.setupConnection(conn);

        m_secondTimelineSnapshotsBean = new SnapshotsBean();
        m_secondTimelineSnapshotsBean.setupConnection(conn);
        // The list is wrapped in a new ArrayList, so the second bean holds its own list object
        // over the same elements as the first.
        m_secondTimelineSnapshotsBean.setSnapshotsList( new ArrayList(m_firstTimelineSnapshotsBean.getSnapshotsList()) );
        m_secondTimelineSnapshotsBean.setLocale( getLocale() );
        m_secondTimelineSnapshotsBean.setContextPath( getContextPath() );
        // Runs once the snapshots list, locale and context path are in place, but before the
        // target name and type are set.
        m_secondTimelineSnapshotsBean.initJumpTimeAndDate();
        m_secondTimelineSnapshotsBean.setTargetName( getTargetName() );
        m_secondTimelineSnapshotsBean.setTargetType( getTargetType() );
    }



    //
    // First timeline baselines.
    //
    public BaselinesUIDataSource getFirstTimelineBaselinesUIDataSource()
    {
        return m_firstTimelineBaselinesBean.getBaselinesUIDataSource();
    }

    public BaselinesDataSource getFirstTimelineBaselinesDataSource()
    {
        return m_firstTimelineBaselinesBean.getBaselinesDataSource();
    }


    // Timeline selection
    public String getFirstTimelineSelection()
    {
        return m_firstTimelineSelection;
    }
    public boolean getFirstTimelineIsBaseline()
    {
        // Throws NullPointerException if the selection was set to null.
        return m_firstTimelineSelection.equals(BASELINE_CODE);
    }
    public boolean getFirstTimelineIsSnapshot()
    {
        // True for every value other than BASELINE_CODE, not only for SNAPSHOT_CODE.
        return (!getFirstTimelineIsBaseline());
    }
    public void setFirstTimelineSelection(String selection)
    {
        m_firstTimelineSelection = selection;
    }

    public BaselinesBean getFirstTimelineBaselinesBean()
    {
        return m_firstTimelineBaselinesBean;
    }

    //
    // Second timeline baselines.
    //
    public BaselinesUIDataSource getSecondTimelineBaselinesUIDataSource()
    {
        return m_secondTimelineBaselinesBean.getBaselinesUIDataSource();
    }

    public BaselinesDataSource getSecondTimelineBaselinesDataSource()
    {
        return m_secondTimelineBaselinesBean.getBaselinesDataSource();
    }

    // Timeline selection
    public String getSecondTimelineSelection()
    {
        return m_secondTimelineSelection;
    }
    public void setSecondTimelineSelection(String selection)
    {
        m_secondTimelineSelection = selection;
    }
    public boolean getSecondTimelineIsBaseline()
    {
        // Same rule as the first timeline: only BASELINE_CODE counts as a baseline.
        return m_secondTimelineSelection.equals(BASELINE_CODE);
    }
    public boolean getSecondTimelineIsSnapshot()
    {
        return (!getSecondTimelineIsBaseline());
    }
    public BaselinesBean getSecondTimelineBaselinesBean()
    {
        return m_secondTimelineBaselinesBean;
    }

    //
    // First timeline snapshots.
    //

    public SnapshotsUIDataSource getFirstTimelineSnapshotsUIDataSource()
    {
        return m_firstTimelineSnapshotsBean.getSnapshotsUIDataSource();
    }

    public SnapshotsDataSource getFirstTimelineSnapshotsDataSource()
    {
        return m_firstTimelineSnapshotsBean.getSnapshotsDataSource();
    }

    public SnapshotsBean getFirstTimelineSnapshotsBean()
    {
        return m_firstTimelineSnapshotsBean;
    }
    public SnapshotsBean getSecondTimelineSnapshotsBean()
    {
        return m_secondTimelineSnapshotsBean;
    }


    //
    // Second timeline stuff.
    //

    public SnapshotsUIDataSource getSecondTimelineSnapshotsUIDataSource()
    {
        return m_secondTimelineSnapshotsBean.getSnapshotsUIDataSource();
    }

    public SnapshotsDataSource getSecondTimelineSnapshotsDataSource()
    {
        return m_secondTimelineSnapshotsBean.getSnapshotsDataSource();
    }

    // First timeline - jumping
    public void setFirstJumpDate(String date)
    {
        // Each jump setter goes straight to the matching snapshots bean, so it needs init to have
        // run first.
        getFirstTimelineSnapshotsBean().setJumpDate(date);
    }
    public void setFirstJumpTime(String time)
    {
        getFirstTimelineSnapshotsBean().setJumpTime(time);
    }

    // Second timeline - jumping
    public void setSecondJumpDate(String date)
    {
        getSecondTimelineSnapshotsBean().setJumpDate(date);
    }
    public void setSecondJumpTime(String time)
    {
        getSecondTimelineSnapshotsBean().setJumpTime(time);
    }



    public String getHeader()
    {
        return "";
    }

   /**
     * Gets the maximum value of the pages.
     */
    public int getMaxPageSequence()
    {
        // Matches the five entries returned by getTrainLinks.
        return 5;
    }

    /**
     * Returns the selected page index starting at 0.
     */
    public int getSelectedIndex()
    {
        // Converts the one-based sequence, so pageSequence 3 gives index 2.
        return (pageSequence - 1);
    }


    /**
     * Gets the page sequence.
     */
    public int getPageSequence()
    {
        return pageSequence;
    }

    /**
     * Sets the page sequence.
     */
    public void setPageSequence(int pageSeq)
    {
        // Not range-checked; a value outside 1 to 5 gives a selected index outside the train.
        pageSequence = pageSeq;
    }
    /**
     * Returns the train links
     *
     * @return a String[] of the links
     */

    public String[] getTrainLinks()
    {
        // The order in which links are added is the page order, and it lines up with pageSequence
        // 1 to 5.
        Vector vect = new Vector();
        String linkName = null;

        // ResourceBundle.getString throws MissingResourceException if any of the five keys is
        // absent for this locale.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

        linkName = rb.getString("FIRST_TIMELINE_START");

        vect.addElement(linkName);

        linkName = rb.getString("FIRST_TIMELINE_END");
        vect.addElement(linkName);

        linkName = rb.getString("SECOND_TIMELINE_START");
        vect.addElement(linkName);

        linkName = rb.getString("SECOND_TIMELINE_END");
        vect.addElement(linkName);

        linkName = rb.getString("REVIEW");
        vect.addElement(linkName);

        String[] links = new String[vect.size()];

        vect.copyInto(links);

        return links;
    }

    /**
     * For logging for this class.
     */
    private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");
    

}
