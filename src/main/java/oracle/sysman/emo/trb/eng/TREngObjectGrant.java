/*
 * Models one object grant on a table work item and the tree of regrants that hang off it, so that
 * grants can be revoked and reissued around a reorganization. placeInGrantChain attaches a grant
 * beneath the grant whose grantee gave it, when both cover the same privilege, table and column
 * list and the parent carries the grant option. makeGrant walks that tree: on the left side it
 * revokes children before their parent, and on the right side it grants the parent before its
 * children. addOnlineGrantsToVector walks the same tree parent-first to build grant statements
 * against an interim table name, each paired with its grantor.
 */
package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRScript;

/*  ===============================================  *
 *  Class TREngObjectGrant                           *
 *  ===============================================  *
 *  A TREngObjectGrant defines a grant (or regrant)  *
 *  by a specific user on a table work item.  The    *
 *  table work item is held by this class.  The      *
 *  created SQL is not cached.                       */

public class TREngObjectGrant
{
  private TREngTableWorkItem m_onTableTWI = null;
  private String             m_grantor = null;
  private String             m_grantee = null;
  private String             m_privilege = null;
  private Vector             m_columns = null;
  private boolean            m_withRegrant = false;
  /**
   * Grants made onward by this grantee using the grant option; filled only through
   * placeInGrantChain.
   */
  private Vector             m_regrants = null;
  /**
   * Set on the child when placeInGrantChain attaches it under a parent.
   */
  private boolean            m_isRegranted = false;

  public TREngObjectGrant(TREngTableWorkItem onTWI, String grantor, String grantee, String privilege, boolean wgo)
  {
    m_onTableTWI = onTWI;
    m_grantor = grantor;
    m_grantee = grantee;
    m_privilege = privilege;
    m_withRegrant = wgo;
  }

  TREngTableWorkItem getOnTable()
  {
    return m_onTableTWI;
  }

  String getGrantor()
  {
    return m_grantor;
  }

  String getGrantee()
  {
    return m_grantee;
  }

  String getPrivilege()
  {
    return m_privilege;
  }

  Vector getColumns()
  {
    return m_columns;
  }

  boolean getWithGrantOption()
  {
    return m_withRegrant;
  }

  // A grant is direct if the table being granted is owned by the same
  // schema as the grantor.
  boolean isDirectGrant()
  {
    return m_grantor.equals(m_onTableTWI.getSchema());
  }

  boolean isRegranted()
  {
    return m_isRegranted;
  }

  void setRegranted(boolean isRegranted)
  {
    m_isRegranted = isRegranted;
  }

  /**
   * Returns true once the grant is attached at this node or at any descendant. sameGrant must hold
   * first. If this grantee is the other's grantor, the grant is attached here only when this grant
   * has the grant option, and no descent follows. Otherwise existing regrants are searched
   * depth-first. Example: A grants SELECT to B with grant option, then B grants SELECT to C;
   * placing B->C into A->B adds it as A->B's regrant and marks it regranted.
   */
  boolean placeInGrantChain(TREngObjectGrant grant)
  {
    boolean placed = false;

    if (sameGrant(grant))
    {
      if (m_grantee.equals(grant.getGrantor()))
      {
   if (m_withRegrant)
   {
     addRegrant(grant);
     grant.setRegranted(true);
     placed = true;
   }
      }
      else
      {
   if (m_regrants != null)
   {
     Enumeration       enumeration = m_regrants.elements();
     TREngObjectGrant regrant;

     while (enumeration.hasMoreElements())
          if (placed = (regrant = (TREngObjectGrant) enumeration.nextElement()).placeInGrantChain(grant))
     break;
   }
      }
    }

    return placed;
  }

  private boolean sameGrant(TREngObjectGrant other)
  {
    return  other.getOnTable().getSchema().equals(m_onTableTWI.getSchema()) &&
     other.getOnTable().getName().equals(m_onTableTWI.getName()) &&
     other.getPrivilege().equals(m_privilege) &&
     columnsMatch(other);
  }

  /**
   * Null and empty column lists are treated as equal. Otherwise both lists need the same size and
   * the same names in the same order, so the same columns listed in a different order do not
   * match.
   */
  private boolean columnsMatch(TREngObjectGrant other)
  {
    Vector  otherCols = other.getColumns();
    boolean match = false;

    if ((otherCols == null || otherCols.size() == 0) && (m_columns == null || m_columns.size() == 0))
      match = true;
    else if (otherCols != null && m_columns != null && otherCols.size() == m_columns.size())
    {
      match = true;

      for (int i = 0; i < m_columns.size(); i++)
   if (!((String)otherCols.elementAt(i)).equals((String)m_columns.elementAt(i)))
   {
     match = false;
     break;
   }
    }

    return match;
  }

  private void addRegrant(TREngObjectGrant grant)
  {
    if (m_regrants == null)
      m_regrants = new Vector();

    m_regrants.addElement(grant);
  }

  void addColumn(String col)
  {
    if (m_columns == null)
      m_columns = new Vector();

    m_columns.addElement(col);
  }

  /**
   * Left side: regrants are revoked first, then this grant. Right side: this grant is issued
   * first, then its regrants. Children are thus removed before their parent and recreated after
   * it.
   */
  void makeGrant(TRScript script, boolean leftSide) throws TRDBAccessException
  {
    String     onTable = m_onTableTWI.getQuotedObjName();
    StringBuffer theSql;

    if (leftSide)
      makeRegrants(script, leftSide);

    theSql = new StringBuffer(500);

    if (leftSide)
    {
      // A column privilege is revoked from the whole table; the database takes no column list here.
      theSql.append("REVOKE ");
      theSql.append(m_privilege);
      theSql.append(" ON ");
      theSql.append(onTable);
      theSql.append(" FROM \"");
      theSql.append(m_grantee);
      theSql.append("\"");
    }
    else
    {
      theSql.append("GRANT ");
      theSql.append(m_privilege);
      theSql.append(getQuotedColList());
      theSql.append(" ON ");
      theSql.append(onTable);
      theSql.append(" TO \"");
      theSql.append(m_grantee);
      theSql.append(m_withRegrant ? "\" WITH GRANT OPTION" : "\"");
    }

    // The grantor goes along with each statement, so every grant in the chain carries the user who
    // made it.
    script.putStep("SQL", theSql.toString(), 4, m_grantor);

    if (!leftSide)
      makeRegrants(script, leftSide);
  }

  private void makeRegrants(TRScript script, boolean leftSide) throws TRDBAccessException
  {
    if (m_regrants != null)
    {
      Enumeration         enumeration = m_regrants.elements();
      TREngObjectGrant grant;

      while (enumeration.hasMoreElements())
   (grant = (TREngObjectGrant) enumeration.nextElement()).makeGrant(script, leftSide);
    }
  }

  /**
   * Appends two elements per grant, the statement followed by its grantor, so the vector holds
   * pairs with regrants after their parent. intTableName is inserted as given, with no quotes
   * added here.
   */
  void addOnlineGrantsToVector(Vector grantVector, String intTableName)
  {
    StringBuffer grantSQL = new StringBuffer(500);

    grantSQL.append("GRANT ");
    grantSQL.append(m_privilege);
    grantSQL.append(getQuotedColList());
    grantSQL.append(" ON ");
    grantSQL.append(intTableName);
    grantSQL.append(" TO \"");
    grantSQL.append(m_grantee);
    grantSQL.append(m_withRegrant ? "\" WITH GRANT OPTION" : "\"");

    grantVector.addElement(grantSQL.toString());
    grantVector.addElement(m_grantor);

    addOnlineRegrantsToVector(grantVector, intTableName);
  }

  private void addOnlineRegrantsToVector(Vector grantVector, String intTableName)
  {
    if (m_regrants != null)
    {
      Enumeration         enumeration = m_regrants.elements();
      TREngObjectGrant grant;

      while (enumeration.hasMoreElements())
   (grant = (TREngObjectGrant)enumeration.nextElement()).addOnlineGrantsToVector(grantVector, intTableName);
    }
  }

  /**
   * Returns an empty string when no columns were added. Otherwise it returns a leading space plus
   * the quoted, comma-separated names; columns A and B give  ("A", "B").
   */
  private String getQuotedColList()
  {
    StringBuffer colList = new StringBuffer(500);

    if (m_columns != null)
    {
      boolean  first = true;
      Enumeration colEnum;

      colList.append(" (");
      colEnum = m_columns.elements();

      while (colEnum.hasMoreElements())
      {
   if (!first)
     colList.append(", ");

   first = false;
   colList.append("\"");
   colList.append((String)colEnum.nextElement());
   colList.append("\"");
      }

      colList.append(")");
    }

    return colList.toString();
  }
}
