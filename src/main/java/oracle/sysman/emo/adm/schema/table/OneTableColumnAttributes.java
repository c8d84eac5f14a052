package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * Definition of one table column. The optional parent reference supplies LOB default attributes.
 */
public class OneTableColumnAttributes extends ComponentAttributes implements TableConst {
  TableColumnsAttributes m_tableColumnsAttrs = null;

  // ------------------------------------------------------------
  // PRIVATE VARIABLES
  // ------------------------------------------------------------
  private String m_columnName = "";
  private String m_defaultValue = "";
  private String m_comment = "";
  private String m_datatype = TableConst.DATA_TYPES[0];
  private short m_columnType = 0;

  /**
   * -1 means no length or precision has been set.
   */
  private short m_size = -1;
  private short m_precision = -1;

  private byte m_charUsed = 0;
  private boolean m_bAllowNull = true;
  private boolean m_bNewConstraint = true;
  private String m_schemaName = "";
  private LobSegmentAttributes m_lobAttrs = null;
  private String m_nestedTblName = "";
  private boolean m_bNewNested = true;
  private boolean m_bNew = true;
  private short m_ordinal = 0;
  private short m_colID = -1;

  // ------------------------------------------------------------
  // PUBLIC METHODS
  // ------------------------------------------------------------
  // Constructors
  public OneTableColumnAttributes() {
  }

  public OneTableColumnAttributes(TableColumnsAttributes parentAttrs) {
    m_tableColumnsAttrs = parentAttrs;
  }

  // ------------------------------------------------------------
  // Inherited Methods
  // ------------------------------------------------------------
  /**
   *  Clones an object copy. The new object may be changed without changing the original one.
   *
   *  @return The new object being cloned
   **/
  public Object clone() {
    OneTableColumnAttributes obj = null;

    // LOB attributes get their own copy so that editing the clone's LOB settings does not change
    // this column's.
    obj = (OneTableColumnAttributes) super.clone();

    // Do the clone if lobAttr is not null
    if (obj.m_lobAttrs != null)
      obj.m_lobAttrs = (LobSegmentAttributes) m_lobAttrs.clone();

    return obj;
  }

  // ------------------------------------------------------------
  // Property Access Methods
  // ------------------------------------------------------------
  public TableColumnsAttributes getTableColumnsAttrs() {
    return m_tableColumnsAttrs;
  }

  public void setTableColumnsAttrs(TableColumnsAttributes value) {
    m_tableColumnsAttrs = value;
  }

  // ----
  public String getColumnName() {
    return m_columnName;
  }

  public void setColumnName(String columnName) {
    // Trimmed, and null becomes "", so the getter never returns null.
    if (columnName != null)
      m_columnName = columnName.trim();
    else
      m_columnName = "";
  }

  // ----
  public String getDefaultValue() {
    return m_defaultValue;
  }

  public void setDefaultValue(String value) {
    m_defaultValue = value;
  }

  // ----
  public String getComment() {
    return m_comment;
  }

  public void setComment(String value) {
    m_comment = value;
  }

  // ----
  public String getDatatype() {
    return m_datatype;
  }

  public void setDatatype(String value) {
    m_datatype = value;
    // Here initialize m_columnType
    setColumnType(m_datatype);
  }

  // ----
  public short getColumnType() {
    return m_columnType;
  }

  public void setColumnType(String datatype) {
    // When nothing matches, the loop ends with colType equal to DATA_TYPES.length. That value is
    // what selects type 5.
    short colType = 0;

    // Go down the list of data types
    // to see if any matching
    for (colType = 0; colType < TableConst.DATA_TYPES.length; colType++) {
      if (datatype.equals(TableConst.DATA_TYPES[colType]))
        break;
    }

    // Data types 13, 14 and 15 get column type 1, other known
    // data types get 0 and unmatched data types get 5
    if (colType == 13 || colType == 14 || colType == 15)
      m_columnType = 1;
    else if (colType < TableConst.DATA_TYPES.length)
      m_columnType = 0;
    else
      m_columnType = 5;
  }

  /**
   * A column of type 0 or 1 is never changed here, and 0 or 1 is never set here. Those types come
   * only from setColumnType.
   */
  public void setNonStandardColumnType(short colType) {
    // Only change this when neither the current nor the
    // new type is one of the standard types 0 and 1
    if (m_columnType != 0 && m_columnType != 1 && colType != 0 && colType != 1)
      m_columnType = colType;
  }

  // ----
  public short getLength() {
    return m_size;
  }

  public void setLength(short value) {
    m_size = value;
  }

  // ----
  public short getPrecision() {
    return m_precision;
  }

  public void setPrecision(short value) {
    m_precision = value;
  }

  // ----
  public byte getCharUsed() {
    return m_charUsed;
  }

  public void setCharUsed(byte charUsed) {
    m_charUsed = charUsed;
  }

  // ----
  public boolean getAllowNull() {
    return m_bAllowNull;
  }

  public void setAllowNull(boolean value) {
    m_bAllowNull = value;
  }

  // ----
  public boolean getNewConstraint() {
    return m_bNewConstraint;
  }

  public void setNewConstraint(boolean value) {
    m_bNewConstraint = value;
  }

  // ----
  public String getSchemaName() {
    return m_schemaName;
  }

  public void setSchemaName(String value) {
    // Null out the name if need be
    if (value == null || value.trim().length() == 0)
      value = "";

    m_schemaName = value;
  }

  // ----
  public LobSegmentAttributes getLobAttrs() {

    //  If we have to use LOB Default Attributes OR if it is a New One
    if ((m_lobAttrs == null || m_lobAttrs.getUseAsDefault()) && this.getTableColumnsAttrs() != null
        && this.getTableColumnsAttrs().getLobDefaultAttrs() != null && this.getTableColumnsAttrs().getLobDefaultAttrs().getUseAsDefault()) {
      // Clone it again and set proper column
      setLobAttrs((LobSegmentAttributes) this.getTableColumnsAttrs().getLobDefaultAttrs().clone());
      // setLobAttrs has already tagged the clone, so this second call repeats that step.
      m_lobAttrs.setLobItem(getColumnName());
    }
    // Normal case
    else if (m_lobAttrs != null)
      // Set proper column
      m_lobAttrs.setLobItem(getColumnName());

    // A missing or default-flagged LOB object is replaced by a fresh clone of the parent's default
    // on every call, provided that default is flagged for use. Changes to a returned
    // default-flagged object are lost on the next call. The result is null when neither source
    // exists.
    return m_lobAttrs;
  }

  public void setLobAttrs(LobSegmentAttributes value) {
    // The LOB item is set from the current column name. Renaming the column later is reflected
    // only on the next getLobAttrs call.
    m_lobAttrs = value;

    // Set proper column
    if (m_lobAttrs != null)
      m_lobAttrs.setLobItem(getColumnName());
  }

  // ----
  public String getNestedTableName() {
    return m_nestedTblName;
  }

  public void setNestedTableName(String value) {
    // Null out the name if need be
    if (value == null || value.trim().length() == 0)
      value = "";

    m_nestedTblName = value;
  }

  // ----
  public boolean getNewNested() {
    return m_bNewNested;
  }

  public void setNewNested(boolean value) {
    m_bNewNested = value;
  }

  // ----
  public boolean getNew() {
    return m_bNew;
  }

  public void setNew(boolean value) {
    m_bNew = value;
  }

  // ----
  public short getOrdinal() {
    return m_ordinal;
  }

  public void setOrdinal(short value) {
    m_ordinal = value;
  }

  // ----
  public short getColID() {
    return m_colID;
  }

  public void setColID(short value) {
    m_colID = value;
  }
}
