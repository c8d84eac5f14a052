/*
 * Supplies the cells of the SGA component size table in two layouts, switched by one flag: a
 * five-row read-only view of each component's dynamic and minimum size, and a four-row view that
 * adds an editable current size. Every value is read from, and every edit written back to, the
 * Memory object given to setMemoryObject. The first column's labels come from the resource bundle
 * given to setMsgBundle, so both must be set before cells are read. On the four-row layout,
 * initializeDisableAutoTuningPage seeds each editable size from its dynamic size before the page
 * is shown. SGAComponentsUIDataSource wraps an instance and reads its flag to pick column names,
 * column types and which cells are read-only.
 */
package oracle.sysman.emo.adm.instance.memory;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Table datasource class
 */
public class SGAComponentsDataSource extends AbstractTwoDDataSource {
    /**
     * Source and target of every size and unit; it is null until setMemoryObject runs, and any
     * cell that reads or writes it before then throws NullPointerException.
     */
    private Memory m_memoryObject;
    /**
     * Selects the layout: false gives the five-row view served by getDataAtSGATab, true the
     * four-row editable view served by getDataAtDisableAutoTuningPage; it also gates
     * setDataAt(row, column, obj).
     */
    private boolean m_bIsDisableAutoTuningPage = false;
    /**
     * Held as Object but cast to ResourceBundle wherever a row label is built, and by the UI
     * wrapper for column headers, so an object of any other type throws ClassCastException there.
     */
    private Object msgBundle = null; // resource bundle message

    public void setMemoryObject(Memory memObj) {
        m_memoryObject = memObj;
    }

    public void setMsgBundle(Object obj) {
        this.msgBundle = obj;
    }

    public Object getMsgBundle() {
        return this.msgBundle;
    }

    /**
     * The UI wrapper keeps a separate cached header array for each layout, so toggling this flag
     * makes it serve the headers that match the new layout.
     */
    public void setIsDisableAutoTuningPage(boolean  bDisableAutoTuning) {
        m_bIsDisableAutoTuningPage = bDisableAutoTuning;
    }

    public boolean isDisableAutoTuningPage() {
        return m_bIsDisableAutoTuningPage;
    }

    /**
     * Returns -1 rather than a count; the UI wrapper reports its own column count from the length
     * of its column names, 2 on the read-only layout and 3 on the editable one.
     */
    public int getColumnCount() {
        return -1;
    }

    /**
     * Rows are shared pool, buffer cache, large pool and Java pool, plus an Other row at index 4
     * on the read-only layout; with the flag set, a request for row 4 reaches the default branch
     * and returns "".
     */
    public int getRowCount() {
        return m_bIsDisableAutoTuningPage ? 4 : 5;
    }

    /**
     * Dispatches on the flag alone, so the valid row and column ranges are those of the chosen
     * helper; indexes outside them give "" rather than an exception.
     */
    public Object getDataAt(int rowIndex, int columnIndex) {
        return (m_bIsDisableAutoTuningPage ? getDataAtDisableAutoTuningPage(rowIndex, columnIndex) : getDataAtSGATab(rowIndex, columnIndex));
    }

    /**
     * Only column 3 has items: item 0 is a component's minimum size string and item 1 its unit,
     * for rows 0 to 4. Every other column, row or item returns "". For example, (2, 3, 1) returns
     * the large pool's minimum size unit.
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex) {
        if(columnIndex != 3) {
            return "";
        }
        // Row order matches the labels used by getDataAtSGATab, so row 4 here reads the Other size
        // and unit rather than a minimum.
        switch (rowIndex) {
            case 0 :
                switch (itemIndex) {
                    case 0 :
                        return m_memoryObject.getMinSharedPoolSize();
                    case 1 :
                        return m_memoryObject.getMinSharedPoolSizeUnit();
                    default :
                        return "";
                }
            case 1 :
                switch (itemIndex) {
                    case 0 :
                        return m_memoryObject.getMinBufferCacheSize();
                    case 1 :
                        return m_memoryObject.getMinBufferCacheSizeUnit();
                    default :
                        return "";
                }
            case 2 :
                switch (itemIndex) {
                    case 0 :
                        return m_memoryObject.getMinLargePoolSize();
                    case 1 :
                        return m_memoryObject.getMinLargePoolSizeUnit();
                    default :
                        return "";
                }
            case 3 :
                switch (itemIndex) {
                    case 0 :
                        return m_memoryObject.getMinJavaPoolSize();
                    case 1 :
                        return m_memoryObject.getMinJavaPoolSizeUnit();
                    default :
                        return "";
                }
            case 4 :
                switch (itemIndex) {
                    case 0 :
                        return m_memoryObject.getOtherSize();
                    case 1 :
                        return m_memoryObject.getOtherSizeUnit();
                    default :
                        return "";
                }
            default :
                return "";
        }
    }

    /**
      *  This method is for getting data at specified row and column.
      */
    public Object getDataAtSGATab(int rowIndex, int columnIndex) {
        // Column 0 is the localized component name and column 1 the converted dynamic size. Column
        // 2 is the minimum size as text with its own unit, so a minimum of "64" with unit "MB" is
        // returned as "64 MB".
        switch (rowIndex) {
            case 0 :
                switch (columnIndex) {
                    case 0 :
                        // ResourceBundle.getString throws MissingResourceException if the bundle
                        // lacks the key, and a null bundle throws NullPointerException.
                        return ((ResourceBundle) msgBundle).getString("SHAREDPOOL");
                    case 1 :
                        // Sizes are stored as strings, so a blank, null or non-numeric value
                        // throws NumberFormatException here and the cell fails instead of
                        // returning "".
                        long nDSPSize = Long.parseLong(m_memoryObject.getDynamicSharedPoolSize());
                        short nDSPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicSharedPoolSizeUnit());
                        // The number is paired with its unit's index from Memory.getUnitIndex and
                        // passed to MemoryAttributes.getOriginalValue, then rescaled by
                        // adjustValueByUnit with unit index 2. Every numeric size cell in both
                        // layouts goes through this same pair of calls, so all of them share that
                        // target unit.
                        long nDSPOriginalSize = MemoryAttributes.getOriginalValue(nDSPSize, nDSPSizeUnitIndex);
                        nDSPOriginalSize = MemoryAttributes.adjustValueByUnit(nDSPOriginalSize, (short) 2);
                        return String.valueOf(nDSPOriginalSize);
                    case 2 :
                        return  new StringBuffer().append(m_memoryObject.getMinSharedPoolSize()).append(" ").append(m_memoryObject.getMinSharedPoolSizeUnit()).toString();  
                    default :
                        return "";
                }
            case 1 :
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("BUFFERCACHE");
                    case 1 :
                        long nDBCSize = Long.parseLong(m_memoryObject.getDynamicBufferCacheSize());
                        short nDBCSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicBufferCacheSizeUnit());
                        long nDBCOriginalSize = MemoryAttributes.getOriginalValue(nDBCSize, nDBCSizeUnitIndex);
                        nDBCOriginalSize = MemoryAttributes.adjustValueByUnit(nDBCOriginalSize, (short) 2);
                        return String.valueOf(nDBCOriginalSize);
                    case 2 :
                        return  new StringBuffer().append(m_memoryObject.getMinBufferCacheSize()).append(" ").append(m_memoryObject.getMinBufferCacheSizeUnit()).toString();  
                    default :
                        return "";
                }
            case 2 :
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("LARGEPOOL");
                    case 1 :
                        long nDLPSize = Long.parseLong(m_memoryObject.getDynamicLargePoolSize());
                        short nDLPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicLargePoolSizeUnit());
                        long nDLPOriginalSize = MemoryAttributes.getOriginalValue(nDLPSize, nDLPSizeUnitIndex);
                        nDLPOriginalSize = MemoryAttributes.adjustValueByUnit(nDLPOriginalSize, (short) 2);
                        return String.valueOf(nDLPOriginalSize);
                    case 2 :
                        return  new StringBuffer().append(m_memoryObject.getMinLargePoolSize()).append(" ").append(m_memoryObject.getMinLargePoolSizeUnit()).toString();
                    default :
                        return "";
                }
            case 3 :
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("JAVAPOOL");
                    case 1 :
                        long nDJPSize = Long.parseLong(m_memoryObject.getDynamicJavaPoolSize());
                        short nDJPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicJavaPoolSizeUnit());
                        long nDJPOriginalSize = MemoryAttributes.getOriginalValue(nDJPSize, nDJPSizeUnitIndex);
                        nDJPOriginalSize = MemoryAttributes.adjustValueByUnit(nDJPOriginalSize, (short) 2);
                        return String.valueOf(nDJPOriginalSize);
                    case 2 :
                        return  new StringBuffer().append(m_memoryObject.getMinJavaPoolSize()).append(" ").append(m_memoryObject.getMinJavaPoolSizeUnit()).toString();
                    default :
                        return "";
                }
            case 4 :
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("OTHER");
                    case 1 :
                        // The Other row has no dynamic or minimum pair, so column 1 and column 2
                        // are both built from getOtherSize and getOtherSizeUnit: once converted,
                        // once as raw text with its unit.
                        long nOtherSize = Long.parseLong(m_memoryObject.getOtherSize());
                        short nOtherSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getOtherSizeUnit());
                        long nOtherOriginalSize = MemoryAttributes.getOriginalValue(nOtherSize, nOtherSizeUnitIndex);
                        nOtherOriginalSize = MemoryAttributes.adjustValueByUnit(nOtherOriginalSize, (short) 2);
                        return String.valueOf(nOtherOriginalSize);
                    case 2 :
                        return new StringBuffer().append(m_memoryObject.getOtherSize()).append(" ").append(m_memoryObject.getOtherSizeUnit()).toString();
                    default :
                        return "";
                }
            // Rows past 4 fall through to "" here, and columns past 2 do the same in each nested
            // switch.
            default :
                return "";
        }
    }

    /**
      *  This method is for getting data at specified row and column at Disable Auto Tuning Page
      */
    public Object getDataAtDisableAutoTuningPage (int rowIndex, int columnIndex) {
        // Only four rows, without Other. Column 1 is the same converted dynamic size as on the
        // read-only layout. Column 2 is the editable current size, converted by the same calls so
        // that both columns are comparable numbers.
        switch(rowIndex) {
            case 0:
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("SHAREDPOOL");
                    case 1 :
                        long nDSPSize = Long.parseLong(m_memoryObject.getDynamicSharedPoolSize());
                        short nDSPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicSharedPoolSizeUnit());
                        long nDSPOriginalSize = MemoryAttributes.getOriginalValue(nDSPSize, nDSPSizeUnitIndex);
                        nDSPOriginalSize = MemoryAttributes.adjustValueByUnit(nDSPOriginalSize, (short) 2);
                        return String.valueOf(nDSPOriginalSize);
                    case 2 :
                        // Reads the current size that initializeDisableAutoTuningPage seeds and
                        // setDataAt overwrites, so an edit appears here on the next read,
                        // interpreted through whatever unit is stored with it.
                        long nCurrentSPSize = Long.parseLong(m_memoryObject.getSharedPoolSize());
                        short nCurrentSPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getSharedPoolSizeUnit());
                        long nCurrentSPOriginalSize = MemoryAttributes.getOriginalValue(nCurrentSPSize, nCurrentSPSizeUnitIndex);
                        nCurrentSPOriginalSize = MemoryAttributes.adjustValueByUnit(nCurrentSPOriginalSize, (short) 2);
                        return String.valueOf(nCurrentSPOriginalSize);
                    default :
                        return "";
                }
            case 1:
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("BUFFERCACHE");
                    case 1 :
                        long nDBCSize = Long.parseLong(m_memoryObject.getDynamicBufferCacheSize());
                        short nDBCSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicBufferCacheSizeUnit());
                        long nDBCOriginalSize = MemoryAttributes.getOriginalValue(nDBCSize, nDBCSizeUnitIndex);
                        nDBCOriginalSize = MemoryAttributes.adjustValueByUnit(nDBCOriginalSize, (short) 2);
                        return String.valueOf(nDBCOriginalSize);
                    case 2 :
                        long nCurrentBCSize = Long.parseLong(m_memoryObject.getBufferCacheSize());
                        short nCurrentBCSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getBufferCacheSizeUnit());
                        long nCurrentBCOriginalSize = MemoryAttributes.getOriginalValue(nCurrentBCSize, nCurrentBCSizeUnitIndex);
                        nCurrentBCOriginalSize = MemoryAttributes.adjustValueByUnit(nCurrentBCOriginalSize, (short) 2);
                        return String.valueOf(nCurrentBCOriginalSize);
                    default :
                        return "";
                }
            case 2:
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("LARGEPOOL");
                    case 1 :
                        long nDLPSize = Long.parseLong(m_memoryObject.getDynamicLargePoolSize());
                        short nDLPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicLargePoolSizeUnit());
                        long nDLPOriginalSize = MemoryAttributes.getOriginalValue(nDLPSize, nDLPSizeUnitIndex);
                        nDLPOriginalSize = MemoryAttributes.adjustValueByUnit(nDLPOriginalSize, (short) 2);
                        return String.valueOf(nDLPOriginalSize);
                    case 2 :
                        long nCurrentLPSize = Long.parseLong(m_memoryObject.getLargePoolSize());
                        short nCurrentLPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getLargePoolSizeUnit());
                        long nCurrentLPOriginalSize = MemoryAttributes.getOriginalValue(nCurrentLPSize, nCurrentLPSizeUnitIndex);
                        nCurrentLPOriginalSize = MemoryAttributes.adjustValueByUnit(nCurrentLPOriginalSize, (short) 2);
                        return String.valueOf(nCurrentLPOriginalSize);
                    default :
                        return "";
                }
            case 3:
                switch (columnIndex) {
                    case 0 :
                        return ((ResourceBundle) msgBundle).getString("JAVAPOOL");
                    case 1:
                        long nDJPSize = Long.parseLong(m_memoryObject.getDynamicJavaPoolSize());
                        short nDJPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicJavaPoolSizeUnit());
                        long nDJPOriginalSize = MemoryAttributes.getOriginalValue(nDJPSize, nDJPSizeUnitIndex);
                        nDJPOriginalSize = MemoryAttributes.adjustValueByUnit(nDJPOriginalSize, (short) 2);
                        return String.valueOf(nDJPOriginalSize);
                    case 2 :
                        long nCurrentJPSize = Long.parseLong(m_memoryObject.getJavaPoolSize());
                        short nCurrentJPSizeUnitIndex = m_memoryObject.getUnitIndex(m_memoryObject.getJavaPoolSizeUnit());
                        long nCurrentJPOriginalSize = MemoryAttributes.getOriginalValue(nCurrentJPSize, nCurrentJPSizeUnitIndex);
                        nCurrentJPOriginalSize = MemoryAttributes.adjustValueByUnit(nCurrentJPOriginalSize, (short) 2);
                        return String.valueOf(nCurrentJPOriginalSize);
                    default :
                        return "";
                }
            default:
                return "";
        }
    }

    /**
      *  This method is for setting data at specified row and column for Disable Auto Tuning page
      */
    public void setDataAt(int rowIndex, int columnIndex, Object obj) {
        // Writes apply only on the four-row layout. On the read-only layout every call returns
        // here without touching Memory, matching the UI wrapper, which marks every cell read-only
        // there.
        if(!m_bIsDisableAutoTuningPage) {
            return;
        }
        // Column 2 takes a new size and column 3 a new unit, both for rows 0 to 3; other rows and
        // columns are ignored, and obj must be a String or the cast throws ClassCastException.
        switch (columnIndex) {
            case 2:
                switch (rowIndex) {
                    case 0 :
                        m_memoryObject.setSharedPoolSize((String)obj);
                        // A size written through column 2 resets its unit to "MB", so a unit
                        // posted through column 3 must be applied after the size, or it is
                        // overwritten. For example, writing "512" to row 1 column 2 leaves the
                        // buffer cache at "512" and "MB", whatever unit it held before.
                        m_memoryObject.setSharedPoolSizeUnit("MB");
                        break;
                    case 1 :
                        m_memoryObject.setBufferCacheSize((String)obj);
                        m_memoryObject.setBufferCacheSizeUnit("MB");
                        break;
                    case 2 :
                        m_memoryObject.setLargePoolSize((String)obj);
                        m_memoryObject.setLargePoolSizeUnit("MB");
                        break;
                    case 3 :
                        m_memoryObject.setJavaPoolSize((String)obj);
                        m_memoryObject.setJavaPoolSizeUnit("MB");
                        break;
                }
                break;
            // Column 3 changes only the unit and keeps the size string, so the same number is read
            // in the new unit. A size of "512" switched from "MB" to "KB" is then converted by
            // column 2 as 512 at the KB unit index.
            case 3:
                switch (rowIndex) {
                    case 0 :
                        m_memoryObject.setSharedPoolSizeUnit((String)obj);
                        break;
                    case 1 :
                        m_memoryObject.setBufferCacheSizeUnit((String)obj);
                        break;
                    case 2 :
                        m_memoryObject.setLargePoolSizeUnit((String)obj);
                        break;
                    case 3 :
                        m_memoryObject.setJavaPoolSizeUnit((String)obj);
                        break;
                }
                break;
        }
    }

    /*
     * Initialize the new column
     */
    public void initializeDisableAutoTuningPage() {
        // Copies the dynamic size and unit of each of the four pools into its current size and
        // unit, so the editable column starts equal to column 1. The Other row has no current size
        // and is not copied, and calling this after edits discards them.
        m_memoryObject.setSharedPoolSize(
            m_memoryObject.getDynamicSharedPoolSize());
        m_memoryObject.setSharedPoolSizeUnit(
            m_memoryObject.getDynamicSharedPoolSizeUnit());

        m_memoryObject.setBufferCacheSize(
            m_memoryObject.getDynamicBufferCacheSize());
        m_memoryObject.setBufferCacheSizeUnit(
            m_memoryObject.getDynamicBufferCacheSizeUnit());

        m_memoryObject.setLargePoolSize(
            m_memoryObject.getDynamicLargePoolSize());
        m_memoryObject.setLargePoolSizeUnit(
            m_memoryObject.getDynamicLargePoolSizeUnit());

        m_memoryObject.setJavaPoolSize(
            m_memoryObject.getDynamicJavaPoolSize());
        m_memoryObject.setJavaPoolSizeUnit(
            m_memoryObject.getDynamicJavaPoolSizeUnit());
    }

    /**
     * Item-based write counterpart of getDataAt(row, column, item), limited to column 3: item 0
     * stores a size and item 1 a unit for rows 0 to 3, through the current-size setters. Unlike
     * setDataAt(row, column, obj), it does not check the layout flag, and it leaves the unit
     * unchanged when a size is written.
     */
    public void setDataAt(Object obj, int rowIndex, int columnIndex, int itemIndex) {
        if(columnIndex != 3) {
            return;
        }
        // Item indexes other than 0 and 1 are ignored, and row 4 has no branch, so a write to the
        // Other row is dropped without error.
        switch (itemIndex) {
            case 0:
                switch (rowIndex) {
                    case 0 :
                        m_memoryObject.setSharedPoolSize((String)obj);
                        break;
                    case 1 :
                        m_memoryObject.setBufferCacheSize((String)obj);
                        break;
                    case 2 :
                        m_memoryObject.setLargePoolSize((String)obj);
                        break;
                    case 3 :
                        m_memoryObject.setJavaPoolSize((String)obj);
                        break;
                }
                break;
            case 1:
                switch (rowIndex) {
                    case 0 :
                        m_memoryObject.setSharedPoolSizeUnit((String)obj);
                        break;
                    case 1 :
                        m_memoryObject.setBufferCacheSizeUnit((String)obj);
                        break;
                    case 2 :
                        m_memoryObject.setLargePoolSizeUnit((String)obj);
                        break;
                    case 3 :
                        m_memoryObject.setJavaPoolSizeUnit((String)obj);
                        break;
                }
                break;
        }
    }
}
