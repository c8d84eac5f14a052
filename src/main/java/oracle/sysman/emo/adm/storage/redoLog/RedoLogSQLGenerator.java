/*
 * Builds the ALTER DATABASE statements for a redo log group: adding it with its member file specs
 * and size, dropping it, and turning edits to its member list into rename, drop and add
 * statements. getEditSQLs compares current and original attributes, puts renames first, then
 * interleaves drops and adds so the group's member count is never taken below one while both kinds
 * remain. Member file names come from fileClause or fileSpecsClause, which choose either a plain
 * path plus name or a disk-group alias form, and quoteLiteral wraps each name in quotes. One
 * shared instance is created lazily through getInstance.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class RedoLogSQLGenerator extends DBObjectSQLGenerator

{

    /**
     * Created on the first call to getInstance and returned by every later call.
     */
    private static RedoLogSQLGenerator instance = null;

public static RedoLogSQLGenerator getSQLGenerator() {

    return getInstance();
}
protected static RedoLogSQLGenerator getInstance() {

    if (instance == null)
    {
        instance = new RedoLogSQLGenerator();
    }
    return instance;
}
public Vector getCreateSQLs(BaseAdminObject obj){

	Vector stmts = new Vector();
	RedoLogObject redoLog = (RedoLogObject)obj;
	RedoLogAttributes current = (RedoLogAttributes)redoLog.getCurrentAttributes();
    // For group 3 with one member and a 50 MB size this yields "ALTER DATABASE ADD LOGFILE GROUP 3
    // ('/u01/a.log') SIZE 50M".
    String sql = "ALTER DATABASE ADD LOGFILE GROUP " + redoLog.getRedoLogName() + fileSpecsClause(current);

    // option 2: the thread number must be given as well
    if(redoLog.getEMConnection().isOptionSupported((short) 2))
    {
        // When the connection reports option 2, this statement replaces the one above and adds
        // THREAD before GROUP.
        sql = "ALTER DATABASE ADD LOGFILE THREAD " + redoLog.getThreadNum() + " GROUP " + redoLog.getRedoLogName() + fileSpecsClause(current);
    }
    
	stmts.addElement(sql);

	return stmts;
}
public Vector getEditSQLs(BaseAdminObject obj){

	RedoLogObject redoLog = (RedoLogObject)obj;
	RedoLogAttributes current = (RedoLogAttributes)redoLog.getCurrentAttributes();
	RedoLogAttributes original = (RedoLogAttributes)redoLog.getOriginalAttributes();
	Vector stmts = new Vector();
	Vector dropStmts = new Vector();
	Vector addStmts = new Vector();


	//if members list change, generate add/drop/rename member statements
	if (isMembersListChanged(current, original))
	{
	  // Renames are written straight into stmts, so they come before every drop and add.
	  renameMembers(stmts,current,original);
	  dropMembers(dropStmts,current,original);
	  addMembers(addStmts,current,original);
	  //interleave drops and adds so the group always keeps at least one member
	  int memberCount = original.m_members.size();

	  // Drops are taken only while more than one member is counted; otherwise an add goes first.
	  // With one original member, one drop and one add, the add goes out (count 2), the loop ends,
	  // and the drop follows below. With three members, two drops and two adds, both drops go
	  // first (count 3 to 1), then the adds.
	  while ( dropStmts.size() > 0 && addStmts.size() >0 )
	  {
	     if ( memberCount  > 1 )
	     {
		  String sql = (String) dropStmts.remove(0);
		  stmts.addElement(sql);
		  memberCount--;
	      }
	      else
	      {
		   String sql = (String) addStmts.remove(0);
		   stmts.addElement(sql);
		   memberCount++;
	       }

	   }

	   // At most one of these two loops runs, because the loop above only ends once dropStmts or
	   // addStmts is empty.
	   while ( dropStmts.size() > 0 )
	   {
		  String sql = (String) dropStmts.remove(0);
		  stmts.addElement(sql);
	    }

	    while ( addStmts.size() > 0 )
	    {
		 String sql = (String) addStmts.remove(0);
		 stmts.addElement(sql);
	     }
	}
	else
	{
	// Reached only when the member list is unchanged, so no statements are returned.
	current.m_members.clearReuse();
	}

	return stmts;

}
/**
 * Drops the whole group by name in a single statement.
 */
public Vector getDropSQLs(DBObject obj){

	Vector stmts = new Vector();
	RedoLogObject redoLog = (RedoLogObject)obj;
    String sql = "ALTER DATABASE DROP LOGFILE GROUP " + redoLog.getRedoLogName();
	stmts.addElement(sql);
	return stmts;

}
/**
 * Reports a change when the sizes differ, or when any position has a different m_ordinal or a
 * different full path. Comparison is by position, so the same members in a new order count as a
 * change.
 */
private boolean isMembersListChanged(RedoLogAttributes current, RedoLogAttributes original)
{
	boolean isChanged=false;

	//1. is members list size different
	int sizeAttrI = original.m_members.size();
	int sizeAttrII = current.m_members.size();
	if(sizeAttrI!=sizeAttrII)
	  isChanged = true;

	//size changed already
	if(isChanged)
	 return isChanged;

	//members list size didn't change,check each RedoLogMember obj was changed or not

	int memNumI = 0;	//unit/position in members list
	int memNumII = 0;
	//2. is RedoLogMember in each position changed
	for(int i=0;i<sizeAttrI;i++)
	{
		RedoLogMember oneMember_ori=(RedoLogMember)original.m_members.elementAt(i);
		RedoLogMember oneMember_cur=(RedoLogMember)current.m_members.elementAt(i);
		memNumI = oneMember_ori.m_ordinal;
		memNumII = oneMember_cur.m_ordinal;
		if(memNumI!=memNumII)
		{
		  isChanged= true;
		  break;		 //no need to scan other RedoLogMember obj because one is changed already.
		}
		else
		{
			if(!oneMember_ori.fullPathEquals(oneMember_cur))
			{
			  isChanged= true;
			  break;		//no need to scan other RedoLogMember obj because one is changed already.
			}
		}
	}
	//return true if changed or false
	return isChanged;
}

/**
 * A current member counts as new only when the original list finds it neither by path nor by
 * getMemberIndex. The returned string is the last statement built, or "" when none is built;
 * getEditSQLs ignores it.
 */
private String addMembers(Vector stmts, RedoLogAttributes current, RedoLogAttributes original)
{
	String sql = "";
	String fileClause = "";

	if ( null == stmts )
	{
	     stmts = new Vector();
	}

	RedoLogMemberList currentList = current.m_members;
	RedoLogMemberList originalList =original.m_members;
	RedoLogMember currentMember = null;

	for (int i=0; i<currentList.size(); i++ )
	{

		currentMember = (RedoLogMember)currentList.elementAt(i);
		if ( (-1==originalList.getMemberIndexByPath(currentMember)) && (-1==originalList.getMemberIndex(currentMember)) )
		{
			fileClause = fileClause(currentMember);

			// REUSE is appended per member here, after the file name.
			if ( currentMember.m_memberReuse ) //is REUSE flag set?
			{
				fileClause = fileClause+ " REUSE";
			}

			sql = "ALTER DATABASE ADD LOGFILE MEMBER "+ fileClause + " TO GROUP " + current.name ;
			stmts.addElement(sql);
		}
		else
		{
			// Clears REUSE on the current attributes for members that already exist, so the flag
			// stays set only on added members.
			currentMember.m_memberReuse = false;  //turn off REUSE if the member was already existed
		}

	}

	return sql;
}

/**
 * Mirrors addMembers: an original member that the current list finds neither by path nor by
 * getMemberIndex gets a DROP statement.
 */
private String dropMembers(Vector stmts, RedoLogAttributes current, RedoLogAttributes original)
{

	String sql = "";

	if ( null == stmts )
	{
	     stmts = new Vector();
	}


	RedoLogMemberList currentList = current.m_members;
	RedoLogMemberList originalList =original.m_members;
	RedoLogMember originalMember = null;

	for (int i=0; i<originalList.size(); i++ )
	{
		originalMember = (RedoLogMember)originalList.elementAt(i);
		//member no longer present in the current list
		if ( (-1==currentList.getMemberIndexByPath(originalMember)) && (-1==currentList.getMemberIndex(originalMember)))
		{
			sql = "ALTER DATABASE DROP LOGFILE MEMBER " +fileClause(originalMember);
			stmts.addElement(sql);
		}
	}

	return sql;
}

/**
 * Pairs members by getMemberIndex. A pair whose full paths differ gives "RENAME FILE old TO new",
 * with both names quoted by fileClause.
 */
private  String renameMembers(Vector stmts, RedoLogAttributes current, RedoLogAttributes original)
{
	boolean found = false;
	String sql = "";

	if ( null == stmts )
	{
	     stmts = new Vector();
	}

	RedoLogMemberList currentList = current.m_members;
	RedoLogMemberList originalList =original.m_members;
	RedoLogMember currentMember = null;
	RedoLogMember originalMember = null;
	int index =-1;

	for (int i=0; i<currentList.size(); i++ )
	{
		currentMember = (RedoLogMember)currentList.elementAt(i);
		index = originalList.getMemberIndex(currentMember);
		if ( -1 != index )
		{
		  originalMember = (RedoLogMember)originalList.elementAt(index);
		  if ( !originalMember.fullPathEquals(currentMember) )
		  {
		  	sql = "ALTER DATABASE RENAME FILE " +fileClause(originalMember) +
		  		" TO " + fileClause(currentMember);
		  	stmts.addElement(sql);
		  }
		}
	}

	return sql;
}

/**
 * Builds the text after the group name, for example " ( '/u01/a.log', '/u02/b.log') SIZE 50M
 * REUSE".
 */
private String fileSpecsClause(RedoLogAttributes current)
{
	String clause = " ";
	String file = "";
	boolean bOsm = false;
	RedoLogMember member = null;
	boolean bComma = false;
	boolean bReuse = false;

	for (int i=0; i < current.m_members.size(); i++)
	{
	  member = (RedoLogMember)current.m_members.elementAt(i);
	  bOsm = member.isMemberOsmType();
      file = ""; //reset file string
        // Looks up the locale's default-option label, which marks members whose file name is left
        // out of the list.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        String OMFDefault = rb.getString("DEFAULT_OPT");
		
		// A plain member is skipped when it has an OMF path and its name equals the default label;
		// a disk-group member is skipped when its disk group equals that label.
		if ( !bOsm ) {
		    if ( member.m_OMFPath.equals("") || !member.m_memberName.equals(OMFDefault))
		        file = member.m_filePath + member.m_memberName;
		}
		else { //osm member
           if ( !member.m_diskGroup.equals(OMFDefault) ) {
               file = getOsmAliasFileWithTemplateClause(member);    		        
  		    }
        }

        // Once any member has REUSE set, the flag stays on and REUSE applies to the whole group.
        if ( !bReuse )
         bReuse= member.m_memberReuse; //if any member is set for REUSE then set it ON for whole file

		if ( !file.equals ("") )
        {
            if ( bComma )
                clause = clause + ", ";

            clause = clause + quoteLiteral(file);
            bComma = true;
        }
	}

	// If no member gave a file name, the parentheses are left out and the result is just the size
	// clause, such as "  SIZE 50M".
	if (!clause.equals(" "))
           clause = " (" + clause +")";

	clause = clause + sizeClause(current);

	if ( bReuse )
	  clause = clause + " REUSE";

	return clause;

}

/**
 * Example: disk group DATA, template T, alias path "+OTHER/dir" and alias name "log1". The path
 * loses its "+OTHER" prefix, leaving "/dir", and the result is "+DATA(T)/dir/log1". Returns ""
 * when there is no disk group.
 */
private static String getOsmAliasFileWithTemplateClause(RedoLogMember member) {
  String clause = ""; //default for invalid data passed in
  String dgName = null;
  String aliasPath = null;
  String aliasName = null;
  String template = null;
      
  if (( member != null ) && ( member.m_diskGroup != null) && ( member.m_diskGroup.length() !=0)) {

      clause = "+";

      dgName = member.m_diskGroup;
      template = member.m_template;
      aliasPath = member.m_aliasPath;
      aliasName = member.m_aliasName;

      clause = clause + dgName;

      //construct template here, if there is no user specified template, just ignore it.
      if ( ( template != null ) && (!template.trim().equals("")) ) {
          clause = clause + "(" + template + ")";
      } 

      //construct alias path, if there is no user specified path, just ignore it.
      if ( ( aliasPath != null ) && (!aliasPath.trim().equals("")) ) {     	

          // A path naming its own disk group keeps only the part from its first "/"; with no "/"
          // the path is dropped, and the member's m_diskGroup stays in front.
          if ( aliasPath.startsWith("+") ) {

              //Use the new alias path disk group to override the old one

              int index = aliasPath.indexOf("/");
              if ( index > 0 )
                 aliasPath = aliasPath.substring(index);
              else 
                 aliasPath = "";

          } else if (!aliasPath.startsWith("/")) {
              clause = clause + "/";
          }

          clause = clause + aliasPath;
      }

      //construct alias and make sure there is exactly one / between path and alias
      if ( ( aliasName != null ) && (!aliasName.trim().equals("")) ) { 
          // Puts exactly one "/" between the path and the alias: "+DATA/dir" and "log1" give
          // "+DATA/dir/log1".
          if ( !(clause.toString()).endsWith("/") && !aliasName.startsWith("/") ) {
              clause = clause + "/";
          }

		  clause = clause + aliasName;
      }
  }

  return clause.toString();
}

/**
 * Returns "" for a plain member whose path and name are both empty.
 */
private String fileClause(RedoLogMember member)
{
        String clause ="";
        String file = "";

        if ( member != null && member.isMemberOsmType() ) {
            clause = quoteLiteral(getOsmAliasFileWithTemplateClause(member));
	    } else {
    	    file = member.m_filePath + member.m_memberName;
    	    if(!file.equals ("") )
     	      clause = clause + quoteLiteral(file);
    	}    
	
	return clause;
}

/**
 * Doubles each single quote inside the value, so O'Brien becomes 'O''Brien'.
 */
private static String quoteLiteral(String value)
{
	StringBuffer buf = new StringBuffer("'");
	for (int i = 0; i < value.length(); i++)
	{
		char c = value.charAt(i);
		if (c == '\'')
			buf.append('\'');
		buf.append(c);
	}
	return buf.append('\'').toString();
}

private String sizeClause(RedoLogAttributes current)
{
	int size = current.m_fileSize;
	int sizeUnit = current.m_fileSizeUnit;
	String clause = new String(" SIZE ");

	clause = clause + size;

	// Unit 2 gives K; unit 3 and any other value give M. For example, 512 with unit 2 gives " SIZE
	// 512K".
	switch(sizeUnit)
	{
	case  2:
		clause = clause + "K";
		break;
	case  3:
		clause = clause + "M";
		break;
	default: //default is M byte
		clause = clause + "M";
	}

 return clause;
}


}
