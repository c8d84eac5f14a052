/*
 * Presents an array of LogArchiveDestStruct entries as a table whose columns depend on
 * versionForArchive: 90 or more adds a quota column, and above 80 adds a type column. The
 * constructor builds headers from the bundle or built-in English text, then counts visible rows.
 * getDataAt maps column indexes to struct fields, while isReadOnly gates setDataAt so only
 * destination and quota can change.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class LogArchiveDestDS extends SimpleTableUIDataSource{

	public static final String STANDBY="STANDBY";
	public static final String USE_DB_RECOVERY_FILE_DEST="USE_DB_RECOVERY_FILE_DEST";
	
	protected LogArchiveDestStruct[] ds = null;
	protected String[] columnNames=null;
	protected boolean isReadOnly=true;
	protected int visibleRowCount=-1;

	protected int versionForArchive;
	protected String primaryType=null;
	protected String standbyType=null;

	public LogArchiveDestDS(int versionForArchive, LogArchiveDestStruct[] ds, ResourceBundle msgBundle)
	{
		this.ds = ds;
		this.versionForArchive = versionForArchive;
		// For example, 92 gives five columns, 81 gives four and 80 gives three, since 80 fails the
		// above-80 test.
		if (versionForArchive >= 90)
			columnNames = new String[5];
		else if(versionForArchive > 80)
			columnNames = new String[4];
		else
			columnNames = new String[3];

		int col = 0;
		if (msgBundle == null) {
			columnNames[col++] = "No.";
			columnNames[col++] = "Archive Log Destination(s)";
			if (versionForArchive >= 90)
				columnNames[col++] = "Quota (512B)";
			columnNames[col++] = "Status";
			if (versionForArchive > 80)
				columnNames[col++] = "Type";
			// These labels are what getType returns for local and standby destinations.
			primaryType="local";
			standbyType="remote";
		}
		else {
			columnNames[col++] = msgBundle.getString("NUM");
			columnNames[col++] = msgBundle.getString("DESTINATION");
			if (versionForArchive >= 90)
				columnNames[col++] = msgBundle.getString("QUOTA");
			columnNames[col++] = msgBundle.getString("STATUS");
			if (versionForArchive > 80)
				columnNames[col++] = msgBundle.getString("TYPE");
			primaryType=msgBundle.getString("PRIMARYTYPE");
			standbyType=msgBundle.getString("STANDBYTYPE");
		}		

		// This reads ds, so it must follow the assignment above.
		initVisibleRowCount();
		setIndexOfFirstVisibleRow(0);
	}
	
	/**
	 * The visible row count is not recomputed here; call initVisibleRowCount afterwards if the new
	 * array differs in trailing empty entries.
	 */
	public void setDS(LogArchiveDestStruct[] ds)
	{
		this.ds = ds;
	}
	
	public void setVisibleRowCount(int rowCount)
	{
		this.visibleRowCount = rowCount;
	}

	/**
	 * Counts the trimmed trailing rows; for example, 10 entries with the last 3 empty gives 10 - 7
	 * = 3.
	 */
	public int getInvisibleRowCount()
	{
		if (ds == null)
			return 0;
		else
			return ds.length - this.visibleRowCount;
	}

	public String[] getColumnNames() 
	{
		return columnNames;
	}

	public void setIsReadOnly(boolean readOnly)
	{
		this.isReadOnly = readOnly;
	}

	public boolean getIsReadOnly()
	{
		return this.isReadOnly;
	}
	
public Object getDataAt(int rowIndex, int columnIndex) {
            // Status and type shift left when quota is absent: at version 81, column 2 is status
            // and column 3 is type.
            switch (columnIndex) {

            case 0:
                return String.valueOf(rowIndex + 1);
            case 1:
                return ds[rowIndex].destination;
            case 2:
                if (versionForArchive >= 90)
                    return getQuotaForDisplay(ds[rowIndex]);
                else
                    return ds[rowIndex].status;
            case 3:
                if (versionForArchive >= 90)
                    return ds[rowIndex].status;
                else
                    return getType(ds[rowIndex]);
            case 4:
                return getType(ds[rowIndex]);
            default:
                return null;
            }
        }

protected String getType(LogArchiveDestStruct dst)
{
	if (isRemoteDest(dst))
		return standbyType;
	else
		return primaryType;
}


protected boolean isRemoteDest(LogArchiveDestStruct dst)
{
	// A null target counts as local; the match ignores case.
	if ((dst.target != null) && (dst.target.equalsIgnoreCase(STANDBY))) 
	{
		return true;
	}
	else 
	{
		return false;
	}
}

protected boolean isRecoveryFileDest(LogArchiveDestStruct dst)
{
	// Unlike the target check, this comparison is case-sensitive.
	if((dst.destination !=null) && (dst.destination.equals(USE_DB_RECOVERY_FILE_DEST)))
	{
		return true;
	}
	else
	{
		return false;
	}
}


protected String getQuotaForDisplay(LogArchiveDestStruct dst)
{
	if (isRemoteDest(dst))
		return "n/a";
	
	//quota for recovery file dest shall be "n/a" too.
	else if(isRecoveryFileDest(dst))
		return "n/a";
	
	else
		return dst.quota;
}


public void initVisibleRowCount()
{
	if (ds == null)
		visibleRowCount = 0;
	else 
	{
		visibleRowCount = ds.length;
		// Only trailing empty destinations are trimmed; an empty entry followed by a filled one
		// stays visible.
		while ((visibleRowCount > 0) && (ds[visibleRowCount-1].destination.equals("")))
			visibleRowCount--;
	}
}



	    
public int getRowCount() {
	    return visibleRowCount;
	}
	    
public int getColumnCount() {
		return columnNames.length;
	}
	    
public boolean isReadOnly(int rowIndex, int columnIndex) 
	{
		
		// Only the destination column, and from version 90 the quota column, can ever be editable.
		switch (columnIndex) 
		{
		
			case 1:
			//destination
				return isReadOnly;
				
			case 2:
			//for oracle 9i, the value is "quota"
			//for 8i and before,  it's "status"
				if (versionForArchive >= 90)
					return (isReadOnly || 
						isRemoteDest(ds[rowIndex]) ||
						isRecoveryFileDest(ds[rowIndex]));
				else
					return true;
			default:
				return true;
		}
	}

public void setDataAt(int rowIndex, int columnIndex, Object obj) {
		
		// The bound is the full array length, not the visible count, so hidden trailing rows can
		// still be written; writes to read-only cells are ignored.
		if (rowIndex < ds.length)
		{
			
			switch (columnIndex)  
			{
			case 1:
				if (!(isReadOnly(rowIndex, columnIndex)))
					ds[rowIndex].destination = (String)obj;
				break;
			case 2:
				if (!(isReadOnly(rowIndex, columnIndex)))
					ds[rowIndex].quota = (String)obj;
				break;
			}
		}
		
	}

public int getMaximumLength(int columnIndex) 
{
	// Number column allows 3 characters, destination 60, quota 10 from version 90; other columns
	// use the superclass limit.
	if (columnIndex == 1) {return 60;}
	else if (columnIndex == 0) { return 3; }
	else if ((columnIndex == 2) && (versionForArchive >= 90))
	{
		return 10;
	}
	else return super.getMaximumLength(columnIndex);
}
	

}
