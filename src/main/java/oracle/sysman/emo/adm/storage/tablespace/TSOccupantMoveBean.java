package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class TSOccupantMoveBean 
{ // beginning of class
  
 
    private ScheduleBean	          m_scheduleBean;

    // String-type attributes set Java Bean via setXxxxx type methods
    private OneTSOccupantAttributes	m_attributes;
    private String								m_sourceTablespace		= "";
    private String								m_destinationTablespace	= "";
    private String								m_jobName                 = "";
    private String								m_jobDescription	        = "";
    private String								m_targetName            = "";
    private String								m_targetType            = "";
    String               [] m_jobId                  = null;
	private DBComboCredsBean             m_dbComboCredsBean = null;
	boolean                              m_bSchedulePageInitialized = false;
  String                               m_generatedJobName = "";

  public TSOccupantMoveBean() 
  {
    m_attributes	= new OneTSOccupantAttributes();
    m_scheduleBean	= new ScheduleBean();
  }
  
  public TSOccupantMoveBean( OneTSOccupantAttributes attributes ) 
  {
    m_attributes	= (OneTSOccupantAttributes)attributes.clone();
    m_scheduleBean	= new ScheduleBean();
  }
  
  public void setAttributes( OneTSOccupantAttributes attributes ) 
  {
    m_attributes	= (OneTSOccupantAttributes)attributes.clone(); 
  }
  
  public void setTargetName( String name )
  {
    m_targetName = name;
  }
  
  public void setTargetType( String type )
  {
    m_targetType = type;
  }
  
  public String getOccupantName()
  {
    return m_attributes.m_occupantName;
  }
  
  public String getOccupantDescription()
  {
    return m_attributes.m_occupantDesc;
  }
  
  public String getOccupantSchema()
  {
    return m_attributes.m_schemaName;
  }
  
  public boolean getIsMovable()
  {
    return (m_attributes.m_moveProcedure != null) ? true : false; 
  }
  
  public String getSourceTablespace() 
  {
    return( m_sourceTablespace );
  }

  public void setSourceTablespace(String tablespace) 
  {
    m_sourceTablespace = tablespace;
  }

  public String getDestinationTablespace() 
  { 
    return( BeanUtils.prepForDisplay( m_destinationTablespace ) );
  }

  public void setDestinationTablespace(String tablespace)
  {
    m_destinationTablespace = BeanUtils.prepForSQL( tablespace );
  }

  public double getSpaceUsed()
  {
    return m_attributes.m_spaceUsageMB;
  }

  public String getJobName() 
  {
    return BeanUtils.prepForDisplay ( m_jobName );
  }

  public void setJobName( String name ) 
  {
    m_jobName = BeanUtils.prepForSQL( name ); 
  }

  public String getJobDescription() 
  {
    return m_jobDescription;
  }

  public void setJobDescription(String desc) 
  {
    m_jobDescription = desc;
  }

  public ScheduleBean getJobScheduleBean()
  {
    return m_scheduleBean;
  }

  public DBComboCredsBean getDBComboCredsBean( PageInfo pageInfo ) 
  {
	if (m_dbComboCredsBean == null) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
	
		m_dbComboCredsBean = new DBComboCredsBean(pageInfo, m_targetName, m_targetType);
		m_dbComboCredsBean.setDefaultCredSet("DBCredsSYSDBA");
		m_dbComboCredsBean.setUserName("");
		m_dbComboCredsBean.setSecretPassword("");
		m_dbComboCredsBean.setCredSet("DBCredsSYSDBA");
		m_dbComboCredsBean.loadCreds(pageInfo);
		m_dbComboCredsBean.setRoleDisabled(true);
		m_dbComboCredsBean.setConnectMsg(rb.getString("DB_CREDENTIALS_INSTRUCTION"));
	}
	return m_dbComboCredsBean;
}


  public String getHostUserName ()
  {
	  return m_dbComboCredsBean.getHostUserName();
  }
  
  public String getHostPassword ()
  {
	  return m_dbComboCredsBean.getHostPassword();
  }

  public String getDbUserName () 
  {
	  return m_dbComboCredsBean.getUserName();
  }
	
  public String getDbPassword () 
  {
	  return m_dbComboCredsBean.getPassword();
  }

  public void validateDestinationPage( Hashtable errors, 
                                       PageInfo pageInfo, 
									   TSSelectTbspcUIDS TSds,
									   EMConnection targetConnection ) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);

    if (errors == null) 
		{ errors = new Hashtable(); }
		
		if( (m_destinationTablespace != null) && (!m_destinationTablespace.trim().equals("")) ) 
		{
			if( m_destinationTablespace.equalsIgnoreCase( m_sourceTablespace ) )
			{
				MessageFormat fmt = new MessageFormat( rb.getString("ERROR_DEST_TABLESPACE_SAME") );
          		Object [] args    = {m_sourceTablespace};
        		errors.put( "destinationTablespace", fmt.format(args) );
			}
			else if( m_destinationTablespace.equalsIgnoreCase( "system" ) )
			{
        		errors.put( "destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_SYSTEM") );
			}
			// Verify that destination tablespace has enough space (if autoextend is off)
			else if( TSds != null )
			{
				boolean bDestinationError = false;
				boolean bFound            = false;
				float freeSpace          = 0;
				for( int i=0; i < TSds.getRowCount() ; i++ )
				{
					if( m_destinationTablespace.equalsIgnoreCase( (String)TSds.getDataAt(i,0) ) )
					{
						boolean bTemp          = ((String)TSds.getDataAt(i,1)      ).equals("TEMPORARY");
						boolean bUndo          = ((String)TSds.getDataAt(i,1)      ).equals("UNDO");
						String  autoextend  = (String)TSds.getDataAt(i,3);
						String  sizeMB      = (String)TSds.getDataAt(i,4);
						String  usedMB      = (String)TSds.getDataAt(i,5);
		
	                  if (bTemp) {
	                      errors.put("destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_TEMP"));
	                  } else if (bUndo) {
	                      errors.put("destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_UNDO"));
	                  } else {
	                      ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
		
						if( autoextend.equals( dbRb.getString("NO") ) )
			        	{
							freeSpace = (Float.valueOf(sizeMB).floatValue() - 
										Float.valueOf(usedMB).floatValue());
							BigDecimal bdFree   = new BigDecimal(freeSpace);
							BigDecimal bdNeeded = new BigDecimal(getSpaceUsed());
    	                  
    	                  	if( freeSpace < getSpaceUsed() )
							{
								MessageFormat fmt = new MessageFormat( rb.getString("ERROR_DEST_TABLESPACE_SPACE") );
								Object [] args    = {m_destinationTablespace, getOccupantDescription(),
														m_destinationTablespace, 
														bdFree.setScale(2, BigDecimal.ROUND_HALF_UP),
														getOccupantDescription(),
														bdNeeded.setScale(2, BigDecimal.ROUND_HALF_UP)};
								errors.put( "destinationTablespace", fmt.format(args) );
						
								// Set this flag to skip the quota check below
								bDestinationError = true;
							}	 
			  			}
	               }
				
				
                  // Indicate that the destination tablespace was found in the tablespaces list
                  bFound = true;
		
				    // Once the destination tablespace has been found, we are done
				    break;
				}
		  	}
      
          if( !bFound )
          {
            MessageFormat fmt = new MessageFormat( rb.getString("ERROR_DEST_TABLESPACE_INVALID") );
            Object [] args    = {m_destinationTablespace};
            errors.put( "destinationTablespace", fmt.format(args) );
            bDestinationError = true;
          }

          if( !bDestinationError )
          {
            // Verify that the use has enough quota on the tablespace
            float quotaRemaining = getQuotaRemainingMB( m_destinationTablespace, 
                                                        getOccupantSchema(), 
                                                        targetConnection );
          
            if( (quotaRemaining != -1) && (quotaRemaining < getSpaceUsed()) )
            {
              BigDecimal bdNeeded = new BigDecimal(getSpaceUsed());
              BigDecimal bdQuota  = new BigDecimal(quotaRemaining);
            
              MessageFormat fmt = new MessageFormat( rb.getString("ERROR_DEST_TABLESPACE_QUOTA") );
              Object [] args    = {getOccupantSchema(), m_destinationTablespace,
                                    getOccupantDescription(), 
                                    getOccupantSchema(),
                                    bdQuota.setScale(2, BigDecimal.ROUND_HALF_UP),
                                    getOccupantDescription(),
                                    bdNeeded.setScale(2, BigDecimal.ROUND_HALF_UP)};
              errors.put( "destinationTablespace", fmt.format(args) );
            }
          }
		  }
    }
		else
		{
			errors.put( "destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_NONE") );  
		}
	}
	

  private float getQuotaRemainingMB( String tablespaceName, String schemaName, 
                                     EMConnection targetConnection )
  {
    PreparedStatement stmt        = null;
    ResultSet         result      = null;
    float             quotaRemaining = 0;

    try
    {
      // First make sure the target user doesn't have the resource role privilege or 
      // the unlimited tablespace system privilege since both of these have no quota limit
      stmt = targetConnection.prepareStatement("SELECT count(*) from dba_role_privs "+
                                               "where grantee = ? and granted_role = 'RESOURCE' "+
                                               "UNION "+
                                               "SELECT count(*) from sys.dba_sys_privs " +
                                               "where grantee = ? " +
                                               "and privilege = 'UNLIMITED TABLESPACE'");
      stmt.setString(1, schemaName);
      stmt.setString(2, schemaName);
      result = stmt.executeQuery();

      while (result.next()) 
      { 
        if ( result.getInt(1) > 0 )
        { 
          // If the user has either the resource role or the unlimited tablespace system privilege,
          // then the user always has sufficient quota for any operation
          quotaRemaining = -1;
          break;
        }
      }

      // Now check quota 
      if ( quotaRemaining != -1 ) 
      {
        // dba_ts_quotas is used since this particular schema may not be owned by the
        // current user
        stmt = targetConnection.prepareStatement("SELECT bytes, max_bytes from dba_ts_quotas "+
                                                 "where tablespace_name = ? and username = ?");
        stmt.setString(1, tablespaceName );
        stmt.setString(2, schemaName );
        result = stmt.executeQuery();

        if (result.next()) 
        {
          long bytes    = result.getLong(1);
          long maxBytes = result.getLong(2);

          // If max_bytes is -1, the quota is unlimited and the operation should always be allowed
          if ( maxBytes == -1 )
          {
            quotaRemaining = -1;
          }
          else
          {
            // Convert the remaining bytes to MB
            quotaRemaining = (float)(maxBytes - bytes); 
            if(quotaRemaining > 0)
              quotaRemaining = ((quotaRemaining / 1024) / 1024);
          }        
        }
      }
    }
    catch (SQLException e) 
    { 
    } 
    finally 
    { 
      JDBCUtil.close(stmt, result); 
    }

    // When quotaRemaining = -1, this implies unlimited quota!
    return quotaRemaining;
  }




  public void validateSchedulePage( Hashtable errors, 
                                    PageInfo pageInfo, 
                                    EMConnection repConn, 
                                    DBMetaConnection metaConn ) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);

    if( errors == null )
    { 
      errors = new Hashtable(); 
    }
    
    // Validate job name - it cannot be empty
    if( getJobName().trim().equals("") )
    {
      String error    = rb.getString("JOB_NAME_ERROR");
      errors.put("jobName", error);
    }
    
    boolean validCreds = true;
    // Validate the host and db creds
    /////////////////////////////////
    if( (getHostUserName()==null) || (getHostUserName().equals("")))
    {
      String error    = rb.getString("HOST_USER_NAME_ERROR");
      errors.put("HostUserName", error);
      validCreds = false;
    }

    if( (getHostPassword()==null) || (getHostPassword().equals("")))
    {
      String error    = rb.getString("HOST_PASSWORD_ERROR");
      errors.put("HostPassword", error);
      validCreds = false;
    }

    if( (getDbUserName()==null) || (getDbUserName().equals("")))
    {
      String error    = rb.getString("DB_USER_NAME_ERROR");
      errors.put("DbUserName", error);
      validCreds = false;
	}

    if( (getDbPassword()==null) || (getDbPassword().equals("")))
    {
      String error    = rb.getString("DB_PASSWORD_ERROR");
      errors.put("DbPassword", error);
      validCreds = false;
    }

    // If any credentials were not entered, skip the verification.  Trying to
    // verify them would just result in more error messages being displayed
	if (validCreds) 
	{
        ////////////////////////////
        // Verify Host Credentials
        //////////////////////////
		ArrayList params = null;
        
		params = DBVerify.verifyCredentials(repConn, getHostUserName(), getHostPassword(), m_targetName, m_targetType, request.getLocale());

        // Before running the host job, the host credentials must be verified using the DBVerify
        // utility.  The verifyCredentials method performs this function.
        String exitVal  = (String)(params.get(0));
        String severity = (String)(params.get(1));
        String errMsg   = (String)(params.get(2));
            
        // First, check for credential verification completion errors.
        if(errMsg.length()!=0)
        {
            // Include string literal for bad password error, which is "ERR_BADPASSWORD".
			if( errMsg.equals( (ResourceBundle.getBundle(DBVerifyMsg.class.getName(), request.getLocale())).getString("ERR_BADPASSWORD" ) ) ) 
			{
                String error = rb.getString("INCORRECT_PASSWORD_ERROR");
                errors.put( "HostPassword", error );
			} 
			else 
			{
				String error = errMsg;
                errors.put( "HostPassword", error );
			}
            validCreds = false;
		}
    }

	// Verify db creds (only if host credentials were okay)
	if (validCreds)
	{
        //////////////////////////
        // Verify DB Credentials 
        ////////////////////////
		// The user may have elected to change the database credentials, so
		// we need to create a new DBMetaConnection here and make sure the
		// credentials are correct.
		try
		{
			// Create a new connection
			DBMetaConnection tempMetaConn = new DBMetaConnection(metaConn.getTargetName(), 
																 metaConn.getTargetType());

			tempMetaConn.setUsername(getDbUserName());
			tempMetaConn.setPassword(getDbPassword());

			// Connect as SYSDBA
			tempMetaConn.setRole("SYSDBA");

			// We need to set up some instance level connection parameters since we're
			// logging in as SYS.
			PreparedStatement stmt   = null;
			ResultSet         result = null;
			String            host   = "";
			String            port   = "";
			String            sid    = ""; 

			try
			{
				stmt = repConn.prepareStatement("select prop.property_name, prop.property_value " +
											  "from mgmt_target_properties prop, mgmt_targets tgt " +
											  "where  tgt.target_name = ? " +
											  "and tgt.target_type = ? " +
											  "and  tgt.target_guid = prop.target_guid " +
											  "and  prop.property_name in ('MachineName','Port','SID') ");
				stmt.setString(1, m_targetName);
				stmt.setString(2, m_targetType);

				result = stmt.executeQuery();

				// The select above should return three values:
				//  MachineName, Port, SID
				while (result.next()) 
				{
					String prop = result.getString(1);
					
					if (prop.equals("MachineName"))
						host = result.getString(2);
					else if (prop.equals("Port"))
						port = result.getString(2);
					else if (prop.equals("SID"))
						sid = result.getString(2);
				}
			}
			catch (SQLException e) { }
			finally { JDBCUtil.close(stmt, result); }

			tempMetaConn.addAddressList(host, port, sid);

			// Now try to get a connection
			tempMetaConn.getDBConnection();
		}
		catch (SQLException e)
		{
			// The connection with the given database credentials failed, so
			// add a generic error to a potentially empty list.
			String error    = rb.getString("DB_CREDENTIALS_ERROR");
			errors.put("DbPassword", error);
			validCreds = false;
		}
	}
	
	if( !validCreds )
    {
      return;
    }

    // If we get here, the user clicked next and the credentials are okay.  Therefore, 
    // we might as well save them for the next time the user comes to this page or for
    // the page after (well, only if the user doesn't cancel the wizard).
    m_dbComboCredsBean.saveCreds(pageInfo);

    // Verify that job name is unique - only do this if there are no previous errors
    try
    {
      // job name must be unique
      if ( ( getJobName() != null ) && (!getJobName().trim().equals("")) && 
           (!isJobNameUnique(repConn, m_jobName)) )
      {
        ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
        String error = dbRb.getString("JOB_NAME_NOT_UNIQUE_ERROR");
        errors.put( "jobName", error );
      }
    }
    catch (SQLException e) { 
      // We'll go ahead and let the job continue and let an error pop up after the job begins
      // running.  For this very unlikely situation, it's not a big deal.
    }
  }
  
  
    /**
   * Get the path to the job summary page
   *
   * @return The path to the job summary page
   */  
  public String getJobSummary() 
  {
	return new StringBuffer().append("/console/jobs/results$ctxType=ctxSummary$execId=").append(getExecId()).toString();
  }
  
    /**
   * Just return the job execution id
   *
   * @return The job execution id
   */
  public String getExecId() 
  {
    if (m_jobId != null && m_jobId.length >= 2) {
      return m_jobId[1];
    }
    return "";
  }  

  public void submitJob( PageInfo pageInfo, EMConnection repConn ) throws SQLException
  {
   HttpServletRequest request = pageInfo.getServletRequest();

   // This line is required for a COMMIT/ROLLBACK to be done properly
   repConn.setAutoCommit(false);

   String submitTask = m_jobName;

  // Build the target structure for job submission
  Target[] targets = new Target[1];
  targets[0] = new Target(m_targetName, m_targetType);
  
  // Build parameter array for job submission
	Parameter params[] = new Parameter[6];
  String moveProc = m_attributes.m_moveProcedure;
	if( moveProc == null )
	{
		moveProc = "";
	}
  String test_sql = "execute "+moveProc+"('"+m_destinationTablespace+"');";
	params[0] = new Parameter("sql_script",      test_sql);
	params[1] = new Parameter("host_username",   m_dbComboCredsBean.getHostUserName());
	params[2] = new Parameter("host_password",   m_dbComboCredsBean.getHostPassword());
	params[3] = new Parameter("db_username",     m_dbComboCredsBean.getUserName());
	params[4] = new Parameter("db_password",     m_dbComboCredsBean.getPassword());
	params[5] = new Parameter("db_role_suffix",  "as SYSDBA");

	try 
	{
    // Create the schedule data based off the schedule bean and schedule the job
		ScheduleData schData = new ScheduleData(m_scheduleBean);
		Schedule schedule = schData.getSchedule();
		String[] id = JobManager.instance().scheduleJob(repConn, submitTask, "MoveOccupant", m_jobDescription, targets, params, schedule);
		// Save the job id for use later
		m_jobId = id;
		repConn.commit();
	} 
	catch(SQLException e) 
	{
		throw e;
	} 
	catch(Exception e) 
	{
		// We should not get here because errors should have been caught
		// in validateSchedulePage()
		throw new SQLException(e.toString());
	} 
	finally 
	{
		// Attempts to do a rollback because there may be stale data in the
		// connection that will cause problems for future transactions.
		// Note that the schedule data and schedule are created beforehand
		// so if there is a problem using it, we still try to roll it back.
		try 
		{
			if (repConn != null) 
			{
				repConn.rollback();
				repConn.close();
			}
		} 
		catch(Exception e) { }
	}
  }

  public void initializeSchedulePage( PageInfo pageInfo, EMConnection repConn, String dbUser, String dbPwd ) 
  {
	  if( m_bSchedulePageInitialized )
		{ 
			return; 
		}
  
	  // Generate default job name if there isn't already one
	  generateNextJobName( pageInfo, repConn );

      // Get an HTTPServletRequest that will be utilized to set the scheduler bean's locale
	  HttpServletRequest request = pageInfo.getServletRequest();
	  m_scheduleBean.setLocale(request.getLocale());
	  
	  // Initialize schedule bean
	  m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
	  m_scheduleBean.set5MinuteAccuracy();

	  m_bSchedulePageInitialized = true;

  }

  public void generateNextJobName( PageInfo pageInfo, EMConnection repConn )
  {
    PreparedStatement stmt   = null;
    ResultSet         rs     = null;
	String            jobType = "MOVE";
	int               nextID = -1;

	// If the job name was already generated, don't regenerate it
	if( (m_generatedJobName == null) || (m_generatedJobName.trim().equals("")) )
	{
      // These methods should only be called if a job name is not specified.
      try
      {
		String sqlnames = "select db_job_sequence.nextval from dual";
		stmt = repConn.prepareStatement(sqlnames);
		rs = stmt.executeQuery();
		while( rs.next() )
		{
			nextID = rs.getInt(1);
			m_generatedJobName = "MOVE_" + getOccupantName() + "_" + nextID;
		}
      }
      catch (SQLException e) { }
	  finally { JDBCUtil.close(stmt, rs); }
	}

	if( (getJobName()==null) || (getJobName().trim().equals("")) )
    {
      setJobName( m_generatedJobName );
    }
  }

  public boolean isJobNameUnique( EMConnection repConn, String jobName ) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet         rs   = null;

    try
    {
      // job name must be unique
      stmt = repConn.prepareStatement("SELECT count(*) FROM mgmt_job WHERE upper(job_name) = ?");
      stmt.setString(1, jobName.toUpperCase());
      rs = stmt.executeQuery();

      while(rs.next())
      {
        if(rs.getInt(1) == 0)
        {
          return true;
        }
      }
    }
    catch(SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return false;
  }

} // end of class
