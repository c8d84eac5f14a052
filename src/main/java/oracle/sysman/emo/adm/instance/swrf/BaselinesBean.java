/*
 * Holds the state of the baselines page. This covers the baseline rows loaded by
 * BaselinesInitializer, the row and action the user picked, and the inputs for deleting a baseline
 * or creating a SQL tuning set. getBaselinesUIDataSource builds a BaselinesDataSource and a
 * BaselinesUIDataSource on its first call. Those objects wrap m_baselines itself, so their sorting
 * reorders the bean's list. The getters for the chosen baseline read its fields through
 * BaselinesDataSource's static accessors, so setChosenBaseline must come first.
 * BaselinesInitializer reads this bean's values when it drops a baseline or creates a tuning set.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/* This class is the bean for the baseline elements. It contains the
   BaselinesDataSource, as well as the associated BaselinesUIDataSource.
   The BaselinesBean has getters and setters, action and event handing
   methods specific to operations on baselines.
 */
public class BaselinesBean extends DBMonitoringObject
{
   /**
    * Each element is an Object[6] in the layout BaselinesDataSource expects. BaselinesInitializer
    * appends to it directly.
    */
   protected  ArrayList m_baselines = new ArrayList();
   private BaselinesDataSource   m_BaselinesDataSource   = null;
   private BaselinesUIDataSource m_BaselinesUIDataSource = null;
   /**
    * Holds one of the ACTION_ constants. The same string is used as a resource key by
    * getSelectedAction.
    */
   private String m_selectedAction = "";
   private String m_stsName = "";
   private String m_description = "";
   /**
    * The row an action applies to. The getters that read it throw NullPointerException while it is
    * null.
    */
   private Object[] m_chosenBaseline;
   /**
    * Chooses which drop statement BaselinesInitializer.deleteBaseline runs.
    */
   private boolean m_deleteAssocSnapshots;

   /**
    * Action names. They also serve as keys in the DBMsg bundle for their display labels.
    */
   public static final String ACTION_CREATE_STS        = "CREATE_STS";
   public static final String ACTION_CREATE_ADDM_TASK  = "CREATE_ADDM_TASK";
   public static final String ACTION_VIEW_REPORT       = "VIEW_REPORT";
   public static final String ACTION_DELETE_BASELINE   = "DELETE_BASELINE";
   public static final String ACTION_COMPARE           = "COMPARE";
   
   /**
    * Logger for s_log.
    * The s_log category is initialized to "em.db.adm.inst.swrf" category
    * 
    * @see org.apache.log4j.Category
    */
   private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");

   public BaselinesBean ()
   {
   }

   /**
    * BaselinesInitializer catches and logs query errors itself, so a failed load leaves the list
    * with whatever rows it read before the error.
    */
   public void init(EMConnection conn) throws SQLException
   {
      BaselinesInitializer.initialize (this, conn);
   }

   public String getHeader()
   {
      ResourceBundle rb =
         ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      return rb.getString("BASELINES");
   }

   public ArrayList getBaselinesList()
   {
      return m_baselines;
   }

   public void setBaselinesList(ArrayList al)
   {
      m_baselines =al;
   }

   public void setSelectedAction(String s)
   {
      m_selectedAction = s;
   }

   public String getSelectedAction()
   {
      ResourceBundle rb =
         ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      // Returns the localized label of the action. getActionEventName returns the raw key.
      return rb.getString(m_selectedAction);
   }

   public String getActionEventName()
   {
      return m_selectedAction;
   }

   public void setChosenBaseline(Object[] i)
   {
      m_chosenBaseline = i;
   }

   public Object[] getChosenBaseline()
   {
      return m_chosenBaseline;
   }

   public BaselinesUIDataSource getBaselinesUIDataSource()
   {
      // On the first call the data source is built over m_baselines, which sorts that list by
      // baseline ID. Locale, context path and target are fixed at this point.
      if (m_BaselinesUIDataSource == null)
      {
         m_BaselinesDataSource = new BaselinesDataSource(m_baselines);
         m_BaselinesDataSource.setLocale(getLocale());
         m_BaselinesUIDataSource =
            new BaselinesUIDataSource(m_BaselinesDataSource);
         m_BaselinesUIDataSource.setIndexOfFirstVisibleRow(0);
         m_BaselinesUIDataSource.setContextPath(getContextPath());
         m_BaselinesUIDataSource.setTargetName(getTargetName());
         m_BaselinesUIDataSource.setTargetType(getTargetType());
      }
      else
      {
         // Later calls only rebind the row list, so a list replaced through setBaselinesList is
         // picked up. Locale and target changes are not.
         m_BaselinesDataSource.setObjects(m_baselines);
      }

      return m_BaselinesUIDataSource;
   }
   
   public BaselinesDataSource getBaselinesDataSource()
   {
      // Null until getBaselinesUIDataSource has been called.
      return m_BaselinesDataSource;
   }
   
   public String getBaselineID()
   {
      return BaselinesDataSource.getBaselineID(m_chosenBaseline).toString();
   }

   public String getBaselineName()
   {
       return BaselinesDataSource.getBaselineName(m_chosenBaseline);
   }

   public String getEndSnapshotID()
   {
      return BaselinesDataSource.getEndSnapID(m_chosenBaseline).toString();
   }

   public String getBeginSnapshotID()
   {
      return BaselinesDataSource.getBeginSnapID(m_chosenBaseline).toString();
   }

   public String getBeginSnapshotTime()
   {
      // Formats the begin capture time as a medium date and medium time in the bean's locale.
      DateFormat formatter = DateFormat.getDateTimeInstance (
         DateFormat.MEDIUM,DateFormat.MEDIUM,getLocale() );

      return formatter.format(
         BaselinesDataSource.getBeginCaptureTime(m_chosenBaseline));
   }

   public String getEndSnapshotTime()
   {
      DateFormat formatter = DateFormat.getDateTimeInstance (
         DateFormat.MEDIUM,DateFormat.MEDIUM,getLocale() );

      return formatter.format(
         BaselinesDataSource.getEndCaptureTime(m_chosenBaseline));
   }

   public Timestamp getBeginTimestamp()
   {
      return BaselinesDataSource.getBeginCaptureTime(m_chosenBaseline);
   }

   public Timestamp getEndTimestamp()
   {
      return BaselinesDataSource.getEndCaptureTime(m_chosenBaseline);
   }

   public boolean getDeleteAssocSnapshots()
   {
      return m_deleteAssocSnapshots;
   }

   public void setDeleteAssocSnapshots(boolean b)
   {
      m_deleteAssocSnapshots = b;
   }

   public String getDescription()
   {
      return m_description;
   }

   public void setDescription(String s)
   {
      m_description = s;
   }

   public String getStsName()
   {
      // With no name set, each call builds a fresh name from the clock. At 1000 ms past the epoch
      // it would return "AWR_1000".
      if (m_stsName == null || m_stsName.equals(""))
         return "AWR_"+Long.toString(new Date().getTime());

      return m_stsName;
   }

   public void setStsName(String s)
   {
      m_stsName = s;
   }

   public void validate(Hashtable errors)
   {
      ResourceBundle rb =
         ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      // The check reads the raw field, not getStsName's default, and applies only when creating a
      // tuning set for a chosen baseline.
      if(ACTION_CREATE_STS.equals(m_selectedAction) &&
         m_chosenBaseline != null &&
         (m_stsName == null || m_stsName.equals("")))
      {
         errors.put(rb.getString("NAME"),
            rb.getString("ENTER_VALID_NAME"));
      }
   }

   public static final void logStackTrace(Throwable t)
   {
      // Writes the whole stack trace as a single error entry in the swrf log category.
      StringWriter stack = new StringWriter(1000);
      t.printStackTrace(new PrintWriter(stack));

      s_log.error(stack.toString());
   }
}
