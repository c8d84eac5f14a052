package oracle.sysman.emo.adm.storage.controlfile;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *  <p>This data object class represents a controlfile.</p>
 *  @see	<CODE>oracle.sysman.emo.adm.storage.controlfile.ControlfileAttributes</CODE>
 */
public class	Controlfile	extends		StorageObject
{
	/**
	 * This variable stores the custom SQL generator for this object type.
	 */
	private	ControlfileSQLGenerator	m_ControlfileSQLGenerator	= null;
	
	private int m_subTabBarSelectedIndex = 0;

  /**
   * Creates a controlfile object with empty current and original attributes.
   */
  public
  Controlfile()
  {
    setCurrentAttributes(new ControlfileAttributes());
    setOriginalAttributes(new ControlfileAttributes());
  }

  /**
   * This method delegates the call to the parent.
   */
  public Locale
  getLocale()
  {
    return super.getLocale();
  }

  /** Get the appropriate EMObjectSQLGenerator based on the object type
   *  @return EMObjectSQLGenerator The ControlfileSQLGenerator for supported op
   */
  public EMObjectSQLGenerator
  getSQLGenerator()
  {
  	// The shared generator is fetched once and then kept on this object.
  	if (m_ControlfileSQLGenerator == null)
	  	m_ControlfileSQLGenerator = ControlfileSQLGenerator.getInstance();
  	return m_ControlfileSQLGenerator;
  }

  /**
   * Return the appropriate Initializer for this object based on the initialization type for this object
   *
   * @return EMObjectInitializer The initializer for this object
   */
  public 
  EMObjectInitializer getInitializer()
  {
    int iniType = getInitializationType();
    // Only initialization type 0 is supported. Other types have no initializer and get null.
    if (iniType == 0)
    {
        return DBControlfileInitializer.getInstance();
    }
    else              
      return null;
  }
	
  /**
   *  Override so that all attributes will get initialized, without regard for the "lazy init" pattern.
   */
	public void
	initializeAll()	throws AdminObjectException
	{
		// There is no isCreating check here, so initialization runs even for an object that is
		// still being created.
		initialize();	
	}
  /**
   * 
   * Get the attributes of ControlfileImage
   * @return ControlfileImage[] the attributes of ControlfileImage list
   */
  public ControlfileImage[] 
  getControlfileImages() 
  {
  	ControlfileAttributes current 	= (ControlfileAttributes) getCurrentAttributes();
  	// Copies the list into a new array, but the images themselves are shared, not copied. An empty
  	// list gives a zero-length array. Every element must be a ControlfileImage or the cast throws.
  	ControlfileImage[]    arImages	= new ControlfileImage[ current.images.size() ];
  	for (int current_index = 0; current_index < arImages.length; current_index++) 
  	{
      arImages[current_index] = (ControlfileImage)current.images.elementAt(current_index);
    }
	  return arImages;
  }
  
  /**
   * Get the attributes of record section information
   * @return ControlfileRecSecTuple[] the attributes of ControlfileRecSecTuple list
   */
  public ControlfileRecSecTuple[] 
  getControlfileRecSecTuples() 
  {
	  ControlfileAttributes current    = (ControlfileAttributes) getCurrentAttributes();
	  // Same contract as getControlfileImages: a new array, shared tuples, and each element must
	  // be a ControlfileRecSecTuple.
	  ControlfileRecSecTuple[] tuples  = new ControlfileRecSecTuple[ current.recsecTuples.size() ];
	  for (int current_index = 0; current_index < tuples.length; current_index++) 
	  {
		  tuples[current_index] = (ControlfileRecSecTuple)current.recsecTuples.elementAt(current_index);
	  }
	  return tuples;
  }
  
  public String getDBID() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.DBID;
  }
  
  public String getType() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.type;
  }
  
  public String getDateCreated() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.date_created;
  }
  
  public String getSeqNum() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.seq_num;
  }
  
  public String getChangeNum() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.change_num;
  }
  
  public String getLastBackupTime() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.last_backup_time;
  }
  
  // these attributes are intended for updating the controlfile
  
  public short getMaxDatafiles() {
      // These limits start at 0. The setters store any short value as given, negatives included.
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.maxDatafiles;
  }
  
  public void setMaxDatafiles(short maxDatafiles) {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      current.maxDatafiles = maxDatafiles;
  }
  
  public short getMaxLogfiles() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.maxLogfiles;
  }
  
  public void setMaxLogfiles(short maxLogfiles) {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      current.maxLogfiles = maxLogfiles;
  }
  
  public short getMaxLogMembers() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.maxLogMembers;
  }
  
  public void setMaxLogMembers(short maxLogMembers) {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      current.maxLogMembers = maxLogMembers;
  }
  
  public short getMaxLogHistory() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.maxLogHistory;
  }
  
  public void setMaxLogHistory(short maxLogHistory) {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      current.maxLogHistory = maxLogHistory;
  }
  
  public short getMaxInstances() {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      return current.maxInstances;
  }
  
  public void setMaxInstances(short maxInstances) {
      ControlfileAttributes current = (ControlfileAttributes) getCurrentAttributes();
      current.maxInstances = maxInstances;
  }
  
  /** 
   *  Build and return an array of links, for the tab navigation for the Controlfile section
   *  @return An array of links for navigating the controlfile sub-tabs.
   */
  public Link[]
  getSubTabBarLinks()
  {
  	ResourceBundle controlfileMsg = null;
  	controlfileMsg = ResourceBundle.getBundle(ControlfileMsg.class.getName(), getLocale());
  
  	// The link order is fixed: general comes first and record section second.
  	return new Link[]{
  		createLink(controlfileMsg.getString("GENERAL"), 
  			       super.resolveURLPrefix("/database/storage/controlfile?event=goto&value=general"), 
  			       "d"),  		
  		createLink(controlfileMsg.getString("RECORD_SECTION"), 
  			       super.resolveURLPrefix("/database/storage/controlfile?event=goto&value=recsection"), 
  			       "e")
  	};  	
  }
  
  
  /** Convenience method for creating links
   *  @param text The text representing the link.
   *  @param destination The URL path to the destination page.
   *  @param name The name of the link.
   *
   *  @return A newly-allocated Link entity.
   */
  private Link
  createLink(String	text, String destination, String name)
  {
  	Link ret = new Link();
  	ret.setText(text);
  	ret.setDestination(destination);
  	ret.setName(name);
  	
  	return	ret;
  }
  
  /** 
   *  Return the currently-selected index for the sub-tabs of the Controlfile page
   *  @return The index of the sub-tab that is currently selected; default value is 0
   */
  public int
  getSubTabBarSelectedIndex()
  {
  	return m_subTabBarSelectedIndex;
  }

   /** 
   *  Set the sub-tab that is currently selected.
   *  @param selectedIndex The index that is to be marked as currently selected.
   */
	public void
	setSubTabBarSelectedIndex(int selectedIndex)
	{
		// The index is stored as given, with no range check against the sub-tab links.
		m_subTabBarSelectedIndex = selectedIndex;
	}
	
	
	/**
	 *  This method backs up the controlfile to trace and returns the dump dest of the trace file
	 *  @return The user dump destination, or null if it could not be found
	 */
	public String
	backupToTrace() throws AdminObjectException
	{
		EMConnection	con		= this.getEMConnection();
		PreparedStatement	stmt		= null;
		ResultSet 		result	= null;
		String theSQL  	= "ALTER DATABASE BACKUP CONTROLFILE TO TRACE";
		String locSQL   = "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'user_dump_dest'";
		String alertMessage = "";
		String locToTraceFile = null;
		
		try
		{
			// Create the "ALTER..." statement and execute it
			stmt = con.prepareStatement(theSQL);
			// If the backup statement fails, the location query never runs and the caller gets the
			// FAILED_BACKUP message.
			stmt.execute();
			
			// Determine the location of the backed up trace file to return to the user to display
			stmt = con.prepareStatement(locSQL);
			result = stmt.executeQuery();
			// When no user_dump_dest row comes back, the method returns null.
			if(result.next())
			{
				locToTraceFile = result.getString(1);	
			}
		} 
		catch (SQLException e) 
		{
			// The message is the localized FAILED_BACKUP text followed directly by the driver
			// message, with no separator.
			ResourceBundle controlfileMsg = ResourceBundle.getBundle(ControlfileMsg.class.getName(), getLocale());
			throw new AdminObjectException(controlfileMsg.getString("FAILED_BACKUP") + e.getMessage());			
		}
		finally
		{
			// A failure while closing is reported with the same FAILED_BACKUP message and replaces
			// any exception already being thrown.
			try
			{
				// Tidy up open resources
				if(stmt != null)
					stmt.close();
				JDBCUtil.close(result);					
			} catch(SQLException e)
			{
				ResourceBundle controlfileMsg = ResourceBundle.getBundle(ControlfileMsg.class.getName(), getLocale());
				throw new AdminObjectException(controlfileMsg.getString("FAILED_BACKUP") + e.getMessage());
			}
		}
		return locToTraceFile;
	}
	
}
