/*
 * Wraps a Tablespace object so the builder can set extent and segment space management, read and
 * rename datafiles, and get the create SQL. The extent management object and the datafile list are
 * fetched from the Tablespace once and cached in fields. Datafile names are split into a directory
 * part and a file-name part: getDatafileNames returns only the file names, while
 * getFullDatafileName and setDatafileName put the stored directory back in front of a new name.
 * getDatafileNames has to run before the other datafile methods, because they read m_tsDatafiles
 * directly and not through its lazy getter.
 */
package oracle.sysman.emo.trb.adap;

import java.util.Vector;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmt;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmtAttributes;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;

public class TRTablespaceAdapter extends TRDBObjAdapter
{
   private TSExtentMgmt m_extentMgmt = null;
   private TSDatafiles	m_tsDatafiles = null;

   protected DBObject getNewEmoObj()
   {
      return (new Tablespace());
   }

   private Tablespace getTablespaceImpl()
   {
      return (Tablespace) getEmoObj();
   }

   /**
    * Switches to create mode just for getCreateSQLs and then restores the earlier mode, whatever
    * mode the object was in before.
    */
   public Vector getCreateVector()
   {
      int origMode = getTablespaceImpl().getMode();
      getTablespaceImpl().setCreateMode();
      Vector cv = getTablespaceImpl().getCreateSQLs();
      getTablespaceImpl().setMode(origMode);
      return cv;
   }

   /**
    * Fetched from the Tablespace storage once and then reused by all the extent and segment
    * setters.
    */
   private TSExtentMgmt getExtentMgmt()
   {
      if (m_extentMgmt == null)
      {
         Tablespace ts = getTablespaceImpl();
         m_extentMgmt = ts.getTSStorage().getExtentMgmt();
      }
      return m_extentMgmt;
   }

   private TSDatafiles getTSDatafiles()
   {
      if (m_tsDatafiles == null)
      {
         Tablespace ts = getTablespaceImpl();
         m_tsDatafiles = ts.getTSDatafiles();
      }
      return m_tsDatafiles;
   }

   public void setLocal(boolean isLocal) throws TRDBObjectException
   {
      getExtentMgmt().setLocal(isLocal);
   }

   /**
    * Maps builder codes 1 and 2 to allocation values 0 and 1; any other code leaves the allocation
    * unchanged.
    */
   public void setAllocationType(int allocType) throws TRDBObjectException
   {
      switch(allocType)
      {
         case 1:
            getExtentMgmt().setAllocation(0);
            break;
         case 2:
            getExtentMgmt().setAllocation(1);
            break;
      }
   }


   /**
    * Writes straight into the field of the current attributes object instead of going through a
    * setter.
    */
   public void setUniformExtentSize(int size) throws TRDBObjectException
   {
      TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getExtentMgmt().getCurrentAttributes();
      current.m_uniAllocSize = size;
   }

   /**
    * The cast to short keeps only the low 16 bits, so a value outside the short range wraps
    * around.
    */
   public void setUniformExtentUnit(int unit) throws TRDBObjectException
   {
      TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) getExtentMgmt().getCurrentAttributes();
      current.m_uniAllocSizeUnit = (short) unit;
   }

   /**
    * Codes other than 1 and 2 change nothing.
    */
   public void setSegmentManagementType(int segMgmtType) throws TRDBObjectException
   {
      switch (segMgmtType)
      {
         case 1: // manual segment space management
            getExtentMgmt().setAutoSegmentSpaceMgmt(false);
            break;
         case 2: // automatic segment space management
            getExtentMgmt().setAutoSegmentSpaceMgmt(true);
            break;
      }
   }

   /**
    * Returns null, not an empty array, when the tablespace has no datafiles.
    */
   public String[] getDatafileNames() throws TRDBObjectException
   {
      String[] dfNames = null;
      int 	dfCount = getTSDatafiles().getDatafileCount();
      if (dfCount > 0)
      {
         dfNames = new String[dfCount];
         for (int i=0; i<dfCount; i++)
         {
            OneTSDatafileAttributes  attr = m_tsDatafiles.getDatafileAt(i);
            String 		     datafileName  = attr.name;
            //strip off all but file name

            String dfName = null;

            // A null stored name becomes an empty string; a name starting with '+' is kept whole;
            // any other name is cut after its last separator.
            if (datafileName == null)
            {
               dfName = "";
            }
            else if (datafileName.charAt(0) == '+') // in ASM file specification
            {
               dfName = datafileName;
            }
            else
            {
               String fileSeparator;
               // If the name contains any '/', it is split on '/', otherwise on a backslash; for
               // example /a/b/f.dbf and C:\a\f.dbf both give f.dbf.
               if ( datafileName.length() > 0 &&
                    (datafileName.indexOf("/") != -1) )   // if "/" is present, it is Unix
               {
                  fileSeparator = "/";
               }
               else
               {
                  fileSeparator = "\\";
               }

               int index = datafileName.lastIndexOf(fileSeparator);
               if (index >= 0)
                  dfName = datafileName.substring(index + 1);
            }
            dfNames[i] = dfName;
         }
      }
      return dfNames;
   }

   /**
    * Puts the stored directory of datafile index in front of nameOnly; for a stored /a/b/f.dbf and
    * nameOnly g.dbf the result is /a/b/g.dbf.
    */
   public String getFullDatafileName(int index, String nameOnly) throws TRDBObjectException
   {
      String pathOnly = getDatafilePath(index);
      return (pathOnly + nameOnly);
   }

   /**
    * Replaces only the file-name part and keeps the stored directory; newPath is appended just as
    * given.
    */
   public void setDatafileName(int index, String newPath) throws TRDBObjectException
   {
      OneTSDatafileAttributes attr = m_tsDatafiles.getDatafileAt(index);
      String filepath = getDatafilePath(index);
      attr.name = filepath + newPath;
   }

   /**
    * Returns the directory with its trailing separator, for example /a/b/ for /a/b/f.dbf, or an
    * empty string for a null name, a '+' name or a name with no separator.
    */
   private String getDatafilePath(int index) throws TRDBObjectException
   {
      OneTSDatafileAttributes attr          = m_tsDatafiles.getDatafileAt(index);
      String                  datafileName  = attr.name;
      String                  filepath;

      if (datafileName == null)
      {
         filepath = "";
      }
      else if (datafileName.charAt(0) == '+')       // ASM
      {
         filepath = "";
      }
      else
      {
         String fileSeparator;
         if ( datafileName.length() > 0 &&
              datafileName.indexOf("/") != -1 )   // if "/" is present, it is Unix
         {
            fileSeparator = "/";
         }
         else
         {
            fileSeparator = "\\";
         }

         int loc = datafileName.lastIndexOf(fileSeparator);

         if (loc >= 0)
         {
            filepath = datafileName.substring(0, loc + 1);
         }
         else
         {
            filepath = "";
         }
      }
      return filepath;
   }
}
