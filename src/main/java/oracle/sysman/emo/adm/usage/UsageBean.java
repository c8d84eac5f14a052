/*
 * Exposes database feature-usage data to a UI. Initialization loads a UsageAttributes object that
 * holds all feature rows, high-water marks and sampling dates. Lazily created UsageStatisticsBean
 * and UsageHighWaterBean children read those attributes back through this bean to build their
 * tables. A caller selects one feature row with setCurrentFeature; the per-feature getters then
 * read fixed column positions from that row. They turn raw values into display text, using the
 * feature-usage message bundle for yes and no labels and the locale for dates. Sampling dates and
 * the sample period come from the shared attributes, not the selected row.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.usage.DBFeatureUsageMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageBean extends DBObject
{
	private UsageSQLGenerator m_usageSQLGenerator = null;
	private UsageStatisticsBean m_usageStatisticsBean = null;
	private UsageHighWaterBean m_usageHighWaterBean = null;
	/**
	 * Row chosen by setCurrentFeature. Every per-feature getter dereferences it, so it must be set
	 * before any of them runs or they throw NullPointerException.
	 */
	private UsageStatisticsAttributes m_currentStatisticsAttributes = null;
	
	/**
	 * Instance name cached by getSID after the first query that returns a row.
	 */
	private String _sid = null;


	public
	UsageBean()
	{
		// Current and original attributes are separate instances, so edits to one do not show up
		// in the other.
		setCurrentAttributes( new UsageAttributes() );
		setOriginalAttributes( new UsageAttributes() );
	}

	public void
	initializeAll() throws AdminObjectException
	{
		initialize();

		UsageStatisticsBean usageStatisticsBean =
			getUsageStatisticsBean();
		// Only the statistics child is initialized here; the high-water child is not touched.
		usageStatisticsBean.initialize();
	}
	
	public void
	initialize() throws AdminObjectException
	{
		super.initialize();	

		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();
		// The initializer chosen by getInitializationType fills the current attributes over this
		// bean's connection.
		getInitializer().initialize( attr, getEMConnection() );
		
	}


		 public String
	getString ( String MsgID )
	{
		// Throws MissingResourceException when the key is absent from the bundle.
		return  getBundle().getString ( MsgID );
	}

	private ResourceBundle
	getBundle()
	{
		// The bundle is fetched on every call for the current locale.
		ResourceBundle rb = ResourceBundle.getBundle(DBFeatureUsageMsg.class.getName(), getLocale());
		return rb;
	}

	private UsageStatisticsAttributes
	refreshCurrentStatisticsAttributes()
	{
		UsageAttributes usageAttributes = ( UsageAttributes ) getCurrentAttributes();

		return m_currentStatisticsAttributes;
	}

	public UsageStatisticsBean
	getUsageStatisticsBean()
	{
		if ( null == m_usageStatisticsBean )
		{
			m_usageStatisticsBean = new UsageStatisticsBean( this );
		}

		return m_usageStatisticsBean;

	}

	public UsageHighWaterBean
	getUsageHighWaterBean()
	{
		if ( null == m_usageHighWaterBean )
		{
			// Created on first use and kept. The child holds a reference back to this bean for its
			// marks, messages and version check.
			m_usageHighWaterBean = new UsageHighWaterBean( this );
		}

		return m_usageHighWaterBean;

	}

	public UsageStatisticsTableUIDataSource
	getStatisticsTable()
	{
		UsageStatisticsBean bean = getUsageStatisticsBean();
		return bean.getStatisticsTable();
	}

	public UsageStatisticsTableUIDataSource
	getPrintableStatisticsTable()
	{
		UsageStatisticsBean bean = getUsageStatisticsBean();
		return bean.getPrintableStatisticsTable();
	}

	public UsageHighWaterTableUIDataSource
	getHighWaterTable()
	{
		UsageHighWaterBean bean = getUsageHighWaterBean();
		return bean.getHighWaterTable();
	}

	public UsageHighWaterTableUIDataSource
	getPrintableHighWaterTable()
	{
		UsageHighWaterBean bean = getUsageHighWaterBean();
		return bean.getPrintableHighWaterTable();
	}

	public EMObjectSQLGenerator
	getSQLGenerator()
	{
		String dbVersion = null;

		if ( null == m_usageSQLGenerator )
		{
			// The generator's shared instance is fetched once and kept.
			m_usageSQLGenerator =   UsageSQLGenerator.getInstance();
		}

		return m_usageSQLGenerator;
	}

	public EMObjectInitializer
	getInitializer()
	{
		EMObjectInitializer initializer = null;

		int iniType = getInitializationType();

		// Only initialization type 0 has an initializer; any other type yields null.
		if ( 0 == iniType )
		{
			initializer = DBUsageInitializer.getInstance();
		}

		return initializer;
	}

	
	public Vector getFeatureUsageStatistics() 
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();
		return attr.featureUsageStatistics;
	}

	public void setFeatureUsageStatistics( Vector featureUsageStatistics ) 
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();
		attr.featureUsageStatistics = featureUsageStatistics;
	}

	public Vector getHighWaterMarks() 
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();
		return attr.highWaterMarks;
	}

	public void setHighWaterMarks( Vector highWaterMarks ) 
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();
		attr.highWaterMarks = highWaterMarks;
	}

	public void
	setCurrentFeature( String featureName )
	{
		refreshCurrentStatisticsAttributes();
                UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();
                // Looks up the row for featureName in the loaded statistics. That row becomes the
                // source for getFeatureName through getTotalSamples.
                m_currentStatisticsAttributes = attr.getFeatureUsageStatistics(featureName);
	}

	public String
	getFeatureName()
	{
		String featureName = ( String ) 
			m_currentStatisticsAttributes.getColumnObject( 0 );
		return featureName;
	}

	public String
	getAuxCount()
	{
		String auxCount = ( String )
			m_currentStatisticsAttributes.getColumnObject( 7 );
		
		return auxCount;
	}

	public boolean
	getAuxCountNull()
	{
		// Lets a caller tell a null column 7 apart from a value before using getAuxCount, which
		// returns the null as is.
		Object auxCount = m_currentStatisticsAttributes.getColumnObject( 7 );
		
		return null == auxCount;
	}

	public String
	getFeatureInfo()
	{
		String featureInfo = "";
		Object obj = m_currentStatisticsAttributes.getColumnObject( 8 );
		// A null column 8 becomes an empty string instead of null.
		if ( null != obj )
		{
			featureInfo = ( String ) obj;
		}	
		return featureInfo;
	}
	public boolean
	getFeatureInfoNull()
	{
		Object featureInfo = m_currentStatisticsAttributes.getColumnObject( 8 );
		
		return null == featureInfo;
	}

	public String
	getDescription()
	{
		String description = ( String ) 
			m_currentStatisticsAttributes.getColumnObject( 12 );
		return description;
	}

	public String
	getVersion()
	{
		String version = ( String ) 
			m_currentStatisticsAttributes.getColumnObject( 6 );
		return version;
	}



	public Long
	getDetectedUsages()
	{
		Long detectedUsages = ( Long ) 
			m_currentStatisticsAttributes.getColumnObject( 2 );
		return detectedUsages;
	}


	public String
	getCurrentlyUsed()
	{
		String currentlyUsed = ( String ) 
			m_currentStatisticsAttributes.getColumnObject( 1 );
		// The raw text is turned into the localized YES or NO label.
		return getBooleanString(currentlyUsed);
	}

	public String
	getFirstUsageDate()
	{
		String firstUsageDate = ( String ) 
			m_currentStatisticsAttributes.getColumnObject( 4 );
		// The raw timestamp text is formatted for this bean's locale.
		return getFormattedDate(firstUsageDate);
	}

	public String
	getLastUsageDate()
	{
		String lastUsageDate = ( String ) 
			m_currentStatisticsAttributes.getColumnObject( 5 );
		return getFormattedDate(lastUsageDate);
	}







	public Long
	getTotalSamples()
	{
		Long totalSamples = ( Long ) 
			m_currentStatisticsAttributes.getColumnObject( 3 );
		return totalSamples;
	}


	public String
	getLastSampleDate()
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();

		// Read from the shared attributes, not the selected feature row, so no setCurrentFeature
		// call is needed first.
		String lastSampleDate = 
			getFormattedDate( attr.getLastSampleDate() );
		
		return lastSampleDate;
	}

	public String
	getNextSampleDate()
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();

		String nextSampleDate =
			getFormattedDate( attr.getNextSampleDate() );
		return nextSampleDate;
	}


	public String
	getLastSamplePeriod()
	{
		refreshCurrentStatisticsAttributes();
		UsageAttributes attr = ( UsageAttributes ) getCurrentAttributes();

		String lastSamplePeriod = 
			attr.getLastSamplePeriod();

		return lastSamplePeriod;
	}

	public String
	getInstanceName()
	{
		String instanceName = getSID();
		return instanceName;	
	}

	private String
	getSID()
	{
		// Queries v$instance only while no name is cached. An empty result or an exception leaves
		// the field null, so the method returns null and the next call queries again.
		if(_sid == null)
		{
			EMConnection conn = getEMConnection();
			try
			{
				//Get SID value
				List results = conn.executeQuery("SELECT instance_name FROM v$instance",1);
				if ( null == results || results.isEmpty() )
				{
				}
				else
				{
					// Takes the first column of the first result row.
					_sid = ((String[])results.get(0))[0];
				}
			}
			catch(Exception e)
			{}
		}
		return _sid;	
	}
	
	public String getInstanceVersion()
	{
		EMConnection conn = getEMConnection();
		String instanceVersion = conn.getDBVersion();
		return instanceVersion;	
	}

	public boolean getDbVersionPre10()
	{
		boolean v10OrLater = false;
	  EMConnection conn = getEMConnection();
    // True when the database compatibility is at least 10.0.0, so the negated result is true only
    // for older releases.
    v10OrLater = conn.isCompatibleVersionEqualOrHigher("10.0.0");
		return !v10OrLater;
	}	

	public String
	getHeader()
	{
		return getString ( "DB_FEATURE_USAGE_STATS" );
	}


	public String
	getFormattedDate( String rawData )
	{
		String data = rawData;


		// Null and empty strings are returned unchanged. Any other value must follow the
		// Timestamp.valueOf layout yyyy-mm-dd hh:mm:ss[.f...], or an IllegalArgumentException is
		// thrown.
		if ( null != rawData &&
		     0 != rawData.length() )
		{
			  Timestamp timeStamp = Timestamp.valueOf( rawData );
                          Locale locale = getLocale();
                          data =  NLSUtil.getFormattedDate(locale, timeStamp);
		}

		return data;
	}

	private String
	getBooleanString ( String rawData )
	{
		String sFalse = getString ( "NO" );
		String sTrue = getString ( "YES" );

		String data = sFalse;
		
		// Only the exact uppercase string TRUE maps to YES; for example, true, Y or null all give
		// NO.
		if ( null != rawData &&
			 rawData.equals ( "TRUE" )
		   )
		{
			data = sTrue;
		}

		return data;		
	}

}
