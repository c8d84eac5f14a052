/*
 * Shows the TSDatafiles rows as a read-only table for the tablespace UI. Each getDataAt call
 * fetches the live row through getDatafileAt and works out the cell: the file name, its directory,
 * the size or the used space. Rows whose storage type is "OSM" are shown through their alias name,
 * alias path and disk group rather than the plain file name. Row count comes from TSDatafiles, so
 * edits to the list appear on the next read.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * TSDatafilesDataSource is the UI data source for the Datafiles List in 
 * the Tablespace Wizard
 */
public class TSDatafilesDataSource extends AbstractTwoDDataSource
{
  //
  // Column Indexes
  //
  public static final int NAME_INDEX      = 0;
  /**
   * Column positions that getDataAt switches on; any other index returns null.
   */
  public static final int FILEPATH_INDEX  = 1;
  public static final int SIZE_INDEX      = 2;
  public static final int USED_INDEX      = 3;
    
  /**
   * The backing list, set once in the constructor; every read goes through it.
   */
  private TSDatafiles m_tsDatafiles;

  /**
   * Constructor that takes in a TSDatafiles object to have data
   */
  public TSDatafilesDataSource(TSDatafiles tsDatafiles)
  {
    super();
    
    m_tsDatafiles = tsDatafiles;

  }
 

  /**
   * @see AbstractTwoDDataSource#getColumnCount()
   */
  public int getColumnCount()
  {
    // Unknown column count
    return -1;
  }
  
  /**
  * @see AbstractTwoDDataSource#getRowCount()
  */
  public int getRowCount()
  {
    // Delegates to TSDatafiles, so the row count follows the current datafile list.
    return m_tsDatafiles.getRowCount();  
  }
  
  /** 
   * @see AbstractTwoDDataSource#getDataAt(int, int)
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // The row object is read fresh on each call, so the value reflects its current state.
    OneTSDatafileAttributes attr = m_tsDatafiles.getDatafileAt(rowIndex);
    Tablespace  bean =
            (Tablespace) getDatafiles().getParentAdminObject();
    // The bundles are resolved on every call.
    ResourceBundle osmGenCop =
     ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace) m_tsDatafiles.getParentAdminObject()).getLocale());
     // Label shown in the name column for an "OSM" row that has no alias name.
     String osmGenerated = osmGenCop.getString("OSM_GENERATED");
    
    switch(columnIndex)
    {
       // For "OSM" rows this is the alias name or the generated label; for others it is the part
       // after the last separator, e.g. "/u01/oradata/users01.dbf" gives "users01.dbf", and a name
       // with no separator is returned whole.
       case NAME_INDEX:
        {
            ResourceBundle rb = 
                ResourceBundle.getBundle(
                            UnitsMsg.class.getName(),
                             (( Tablespace )m_tsDatafiles.getParentAdminObject()).getLocale()
                               );                                
                            
            String datafileName = attr.name;

            if( attr.m_storageType.equals("OSM")){
                if(attr.m_aliasName != null && !attr.m_aliasName.equals(""))
                   return attr.m_aliasName;  
                else
                  return(Object)osmGenerated;
              }
            else{
                if (datafileName != null && !datafileName.equals(""))
                {
                  String fileSeparator = "";

                  if (datafileName.length() > 0 && datafileName.indexOf("/") != -1)
                  {
                    fileSeparator = "/";
                  }
                  else
                  {
                    fileSeparator = "\\";
                  }
                  int index = datafileName.lastIndexOf(fileSeparator);
                  if(index >= 0)
                  {
                     return datafileName.substring(index + 1);
                      
                  }
                  else
                    return  datafileName;
                }
                else
                  return  "";
              }

        }
        // "OSM" paths are always rebuilt as "+" plus m_diskGroup plus a directory, whatever disk
        // group the alias names.
        case FILEPATH_INDEX:
        {
         if(attr.m_storageType.equals("OSM")){
             
             
                if(attr.m_aliasPath != null && !attr.m_aliasPath.equals("")){

                  // filepath is shown as +<diskGroupname>/<Directory Path>/
                  // <Directory Path> string may be blank also
                  if(attr.m_aliasPath.startsWith("+"))
                  {
                    // The search for '/' starts at the beginning, and index 0 holds '+', so idx >
                    // 0 means a directory follows: "+DATA/orcl/df" with disk group DATA gives
                    // "+DATA/orcl/df", and "+DATA" alone gives "+DATA/".
                    int idx = attr.m_aliasPath.indexOf("/");
                    if(idx > 0)
                      return new StringBuffer().append("+").append(attr.m_diskGroup).append(attr.m_aliasPath.substring(idx)).toString();
                    else
                      return new StringBuffer().append("+").append(attr.m_diskGroup).append("/").toString();
                  }
                  else
                  {
                    // An alias without '+' gets a leading and a trailing '/' added when missing:
                    // "orcl/df" with disk group DATA becomes "+DATA/orcl/df/".
                    String path = attr.m_aliasPath.startsWith("/") ? attr.m_aliasPath : new StringBuffer().append("/").append(attr.m_aliasPath).toString();
                    path = attr.m_aliasPath.endsWith("/") ? path : new StringBuffer().append(path).append("/").toString();
                    return new StringBuffer().append("+").append(attr.m_diskGroup).append(path).toString();
                  }
                }
                else
                {
                  return  new StringBuffer().append("+").append(attr.m_diskGroup).append("/").toString();
               
                }
             }
             else
             {
               // Other rows show the directory with its trailing separator, split the same way as
               // the name column; a name with no separator, or a null name, gives "".
               if(attr.name != null)
               {
          
                 String datafileName = attr.name;
                 String fileSeparator = "";

                 if (datafileName.length() > 0 && datafileName.indexOf("/") != -1)
                  {
                       fileSeparator = "/";
                  }
                  else
                  {
                    fileSeparator = "\\";
                   }

                 int index = datafileName.lastIndexOf(fileSeparator);
                 if(index >= 0){
                   datafileName = datafileName.substring(0,index+1);
                   return  datafileName;
                  }
                  else
                      return "";
                
               }
               else
                return "";
            }
                    
        }
        
        case SIZE_INDEX:
        {
           
           
           // A size of -1 is shown as an empty cell.
           if(attr.m_size == -1) return "";
           
           double sizeMB ;  
           // The size is scaled to unit 3: unit 2 is divided by 1024, unit 4 is multiplied by 1024
           // and unit 5 by 1024*1024, so 2 in unit 4 shows as 2048.00; any other unit shows 0.
           switch(attr.m_sizeUnit)
             {
             case 2:sizeMB =  attr.m_size / (1024.0); break;
             case 3:sizeMB =  attr.m_size ; break;
             case 4:sizeMB =  attr.m_size * 1024 ;break;
             case 5:sizeMB =  attr.m_size * 1024 *1024 ;break;
             default: sizeMB =  0;
             
             }
           BigDecimal bdSize = new BigDecimal(sizeMB);
           // BigDecimal is built from the exact double value, then rounded half-up to two places:
           // 1536 in unit 2 gives 1.5, shown as 1.50.
           return bdSize.setScale(2,BigDecimal.ROUND_HALF_UP);
        }
        
        case USED_INDEX:
        {
           // Used space is scaled the same way, but in float and with no -1 check, so this cell
           // always holds a number.
           float usedMB ;  
           switch(attr.m_sizeUnit)
             {
             case 2:usedMB =  attr.m_used / (float)(1024.0); break;
             case 3:usedMB =  attr.m_used ; break;
             case 4:usedMB =  attr.m_used * (float)(1024.0) ;break;
             case 5:usedMB =  attr.m_used * (float)1024.0 *(float)1024.0;break;
             default: usedMB =  (float)0.0;
             
             }
           BigDecimal bdUsed = new BigDecimal(usedMB);
           return bdUsed.setScale(2,BigDecimal.ROUND_HALF_UP);
            
        }
        
        
        // Unknown column indexes return null.
        default:
          return null;
      
    }

  }
  
  /** 
   * @see AbstractTwoDDataSource#setDataAt(int, int, java.lang.Object)
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Cells cannot be edited: any value passed in is dropped.
    return;   
    
  }

  /**
   * getDataAt uses this to reach the parent Tablespace.
   */
  public TSDatafiles getDatafiles()
  {
    return m_tsDatafiles;
  }

  }
