/*
 * Adapts a tablespace's datafile list to a table with four columns (file name, directory, size,
 * used), reading each row by index from the datafiles held by the wrapped TSDatafilesDataSource.
 * The used column is drawn as six items: four bar images from Cigar, a spacer image, and a numeric
 * used-in-MB value. Column names, unit labels, image helpers and URL building all read m_request,
 * which only setRequest assigns, so it should be set before the table renders. In view mode the
 * name column links to the datafile's own page; otherwise it links back to the tablespace general
 * page with an editDatafile event.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.Cigar;

public class TSDatafilesUIDataSource extends SimpleTableUIDataSource
{

	private boolean m_isView = false;
	private boolean m_isCreating= false;
	TSDatafilesDataSource m_tsDatafilesDataSource;
	HttpServletRequest m_request;

	/**
	 * Both arrays hold the same codes, so getColumnType differs only in the em2go case, where the
	 * used column becomes type 1.
	 */
	private static final int[] columnTypes = { 100, 0, 1, 103 };
	private static final int[] viewColumnTypes = { 100, 0, 1, 103 };
	private String[] columnNames= null;
	private static final String[] columnNameIDs = { "FILE_NAME", "FILE_DIR",  "SIZE_WITH_MB", "USED_WITH_MB"};

	/**
	 * Six entries, one per item of column 3 as counted in getItemCount. Indices 0 to 4 share one
	 * code and match the images from getImageAt. Index 5 matches the value returned by getDataAt.
	 */
	private int[] itemTypes = { 101, 101, 101, 101, 101, 0 };

	private String[] fileSizeUnits = null;
	private static final String[] fileSizeUnitIDs = { "KBYTES", "MBYTES" };
	/**
	 * The four-unit list is offered only when the parent tablespace reports version 10i or higher;
	 * otherwise only kilobytes and megabytes.
	 */
	private static final String[] bftfileSizeUnitIDs = { "KBYTES", "MBYTES","GBYTES", "TBYTES" };

	
	/** 
	 * Constructor.
     *
	 * @param dataSource
	 */
	public TSDatafilesUIDataSource(TSDatafilesDataSource dataSource, boolean viewMode, boolean isCreating)
	{
		super(dataSource);
		m_tsDatafilesDataSource = dataSource;
		m_isView = viewMode;
		m_isCreating = isCreating;
	}
	
	public boolean isView() {
		return m_isView;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnCount()
	 */
	public int getColumnCount()
	{
		return columnNameIDs.length;
	}
    
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnType(int)
	 */
	public int getColumnType( int columnIndex )
	{
		// View mode and non-file-system tablespaces always take viewColumnTypes; columnIndex must
		// be 0 to 3 or the array lookup throws.
		if (m_isView || !((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).isFileSystemType()) {
			return viewColumnTypes[ columnIndex ];
		} else if (columnIndex == 3 && EMServletUtil.isEm2goApp(m_request)){
			return 1;
		}
		return columnTypes[ columnIndex ];
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#isColumnHidden(int)
	 */
	public boolean isColumnHidden(int columnIndex) {
		// Only the used column can be hidden, and only for an instance built with isCreating true.
		if (columnIndex == 3) {
			//the used column is hidden while creating
			if (m_isCreating) {
				return true;
			} else {
				return false;
			}
		} else {
			return false; //other columns are not hidden
		}
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnNames()
	 */
	public String[] getColumnNames() {
		// Built once per instance, so the locale of the request seen on the first call fixes the
		// labels for later calls.
		if (columnNames == null) {
			columnNames = new String[ columnNameIDs.length ];
			ResourceBundle rb = ResourceBundle.getBundle( TablespaceMsg.class.getName(), NLSUtil.getClientLocale(m_request) );			
			for(int i=0;i<columnNameIDs.length; i++) {
				columnNames[i] = rb.getString(columnNameIDs[i]);
			}
		}
        return columnNames;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#isReadOnly(int, int)
	 */
	public boolean isReadOnly( int rowIndex, int columnIndex )
	{
		return true;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getDataAt(int, int, int)
	 */
	public Object getDataAt( int rowIndex, int columnIndex, int itemIndex )
	{
		OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt( rowIndex );
	
		//Cigar Data
	    // used space converted to MB according to the size unit
		if(itemIndex == 5)
		{
			float usedMB =0;
		    switch (attr.m_sizeUnit) {
			 case 2:
				 usedMB =(attr.m_used)/1024.0F;
				 break;
			 case 3:				 
				 usedMB =(attr.m_used);
				 break;
			 case 4:				 
				 usedMB =(attr.m_used * 1024.0F);
				 break;
			 case 5:				 
				 usedMB =(attr.m_used * 1024.0F * 1024.0F);
				 break;				 
			 default: usedMB = 0;
		    }
		    // Rounds half-up to two decimal places for display; every other item index returns
		    // null.
		    BigDecimal bdUsed = new BigDecimal(usedMB);
			return bdUsed.setScale(2, BigDecimal.ROUND_HALF_UP);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getImageAt(int, int, int)
	 */
	public String getImageAt( int rowIndex, int columnIndex, int itemIndex)
	{
		OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt( rowIndex );

		Hashtable data = new Hashtable();
		
		// The image attributes are recomputed from used and size on every call. The width and
		// height methods repeat the same Cigar call, so all three stay consistent for a given row.
		Cigar.getCigarData( m_request, data, String.valueOf(attr.m_used), String.valueOf(attr.m_size) );

		switch(itemIndex) {
		 case 0:
		 	return (String) data.get("img0Src");
		 case 1:
		 	return (String) data.get("img1Src");
		 case 2:
		 	return (String) data.get("img2Src");
		 case 3:
		 	return (String) data.get("img3Src");
		 // Item 4 is a fixed spacer image whose width is 10 and whose height is taken from the
		 // first bar image.
		 case 4:
		 			return m_request.getContextPath() + "/cabo/images/t.gif";
		}
		// Item 5 and any other index have no image, because item 5 is the numeric value.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getImageWidthAt(int, int, int)
	 */
	public String getImageWidthAt( int rowIndex, int columnIndex, int itemIndex)
	{
		OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt( rowIndex );

		Hashtable data = new Hashtable();
		Cigar.getCigarData( m_request, data, String.valueOf(attr.m_used), String.valueOf(attr.m_size)  );

		switch(itemIndex) {
		 case 0:
		 	return (String) data.get("img0Width");
		 case 1:
		 	return (String) data.get("img1Width");
		 case 2:
		 	return (String) data.get("img2Width");
		 case 3:
		 	return (String) data.get("img3Width");
		 case 4:
		 	return "10";
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getImageHeightAt(int, int, int)
	 */
	public String getImageHeightAt( int rowIndex, int columnIndex, int itemIndex)
	{
		OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt( rowIndex );

		Hashtable data = new Hashtable();
		
		Cigar.getCigarData( m_request, data, String.valueOf(attr.m_used), String.valueOf(attr.m_size)  );

		switch(itemIndex) {
		 case 0:
		 	return (String) data.get("img0Height");
		 case 1:
		 	return (String) data.get("img1Height");
		 case 2:
		 	return (String) data.get("img2Height");
		 case 3:
		 	return (String) data.get("img3Height");
		 case 4:
		 	return (String)data.get("img0Height");
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getItemCount(int)
	 */
	public int getItemCount(int columnIndex)
	{
		// Only the used column is split into items; other columns keep the superclass count.
		if (columnIndex == 3) {
			return 6;
		} else {
			return super.getItemCount(columnIndex);
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getItemSpacing(int)
	 */
	public int getItemSpacing(int columnIndex)
	{
		return 0;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getItemType(int, int)
	 */
	public int getItemType(int columnIndex, int itemIndex)
	{
		if (columnIndex == 3) {
			return itemTypes[itemIndex];
		} else {
			return super.getItemType(columnIndex, itemIndex);
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnAlignment(int)
	 */
	public int getColumnAlignment(int columnIndex)
	{
		// Alignment code 201 applies only to the used column.
		if (columnIndex == 3) {
			return 201;
		} else {
			return super.getColumnAlignment(columnIndex);
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getMaximumLength(int)
	 */
	public int getMaximumLength(int columnIndex)
	{
		// Caps displayed length: 20 for the file name, 45 for the directory.
		if (columnIndex == 0) {
			return 20;
		} else if(columnIndex == 1) {
			return 45;
		} else {
			return super.getMaximumLength(columnIndex);
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getEnumValues(int)
	 */
	public String[] getEnumValues(int columnIndex) {
		
		// Cached after the first call, so the version check and locale are evaluated only once per
		// instance.
		if (fileSizeUnits == null) {
			ResourceBundle rb = ResourceBundle.getBundle( UnitsMsg.class.getName(), NLSUtil.getClientLocale(m_request) );
		
			if (((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).isVersion10iOrHigher()) {
				fileSizeUnits = new String[bftfileSizeUnitIDs.length];
				for(int i=0; i<bftfileSizeUnitIDs.length; i++) {
					fileSizeUnits[i] = rb.getString(bftfileSizeUnitIDs[i]);
				}
			} else {
				fileSizeUnits = new String[fileSizeUnitIDs.length];
				for(int i=0; i<fileSizeUnitIDs.length; i++) {
					fileSizeUnits[i] = rb.getString(fileSizeUnitIDs[i]);
				}
		    }
		}
		return fileSizeUnits;
	}
	
		public void setRequest(HttpServletRequest request) {
			m_request = request;
		}
		
	/**
	 * @return the url to manage the object
	 */
	public String getUrlAt( int rowIndex, int columnIndex )
	{
		// Mode is fixed at construction, so a given instance always builds the same kind of link.
		if (m_isView)
			return getViewUrlAt( rowIndex, columnIndex );
		else 
			return getEditUrlAt( rowIndex, columnIndex  );
	}
	

	public String getEditUrlAt( int rowIndex, int columnIndex )
	{
		// Only the file name column carries a link; other columns get an empty string.
		if (columnIndex != 0) return "";
		
		HashMap props = new HashMap();
		String url = "";
		
		props.put("event", "editDatafile");
		// Passes the row index so the general page can tell which datafile to open, with the
		// editDatafile event.
		props.put("datafilesTable:selected", String.valueOf(rowIndex));
		
		// The em2go check runs twice, once for pageName and once for the URL prefix, so both
		// always point at the same page family.
		if (EMServletUtil.isEm2goApp(m_request)) {
			props.put("pageName","/database/em2go/storage/tablespace/generalPage");
		} else {
			props.put("pageName","/database/storage/tablespace/generalPage");
		}
		
		if (EMServletUtil.isEm2goApp(m_request)) {
		    url = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).resolveURLPrefix( "/database/em2go/storage/tablespace" );
		} else {
		    url = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).resolveURLPrefix( "/database/storage/tablespace" );
		}
		
		return URLUtil.getURL( url, props );
	}

	public String getViewUrlAt( int rowIndex, int columnIndex )
	{
		if (columnIndex != 0) return "";

		Tablespace parent = (Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject();
		OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt( rowIndex );

		// A disk-group datafile of a tablespace that is still being created gets no URL, since
		// null is returned before any properties are built.
		if( attr.m_diskGroup!=null )
		{
			if(parent.isCreating()==true)
				return null;
		}


		
		HashMap props = new HashMap();
		String url = "";
		
		// The datafile page is opened in edit mode for this file by name, and the fromTablespace
		// flag records that it was reached from the tablespace.
		props.put("oname",m_tsDatafilesDataSource.getDatafiles().getDatafileObjectAt(rowIndex).getDatafileName());
		props.put("event", "edit");  /* to switch datafile to edit mode */
		props.put("otype", "DATAFILE");
		props.put("fromTablespace", "fromTablespace");
		
		url = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).resolveURLPrefix( "/database/storage/datafile" );
		
		return URLUtil.getURL( url, props );
	}
}
