/*
 * Turns one query result row, given as a string array in SQL_COL_* order, into a CopyRow and
 * exposes it to table code by display column index. The constructor does all the work: it copies
 * the fields, rewrites timestamps into the date format and resolves the keep text. Depending on
 * the file type, it then builds a datafile record or replaces the archive-log fields.
 * getColumnDataAt then serves the fields in a column order that differs from the SQL order.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;

class CopyRowWrapper extends RowWrapper {
    /**
     * Positions in the incoming array: every row reads indices 0 to 11, and datafile rows also
     * read 12 to 15.
     */
    public static final int SQL_COL_PKEY = 0;
    public static final int SQL_COL_FILE_TYPE = 1;
    public static final int SQL_COL_FNAME = 2;
    public static final int SQL_COL_BYTES = 3;
    public static final int SQL_COL_TAG = 4;
    public static final int SQL_COL_COMPLETION_TIME = 5;
    public static final int SQL_COL_STATUS = 6;
    public static final int SQL_COL_OBSOLETE = 7;
    public static final int SQL_COL_KEEP = 8;
    public static final int SQL_COL_KEEP_UNTIL = 9;
    public static final int SQL_COL_DF_FILE_NUM = 10;
    public static final int SQL_COL_DF_COMPRESSED = 11;
    public static final int SQL_COL_DF_TABLESPACE = 12;
    public static final int SQL_COL_DF_CREATION_CHANGE = 13;
    public static final int SQL_COL_DF_CHECKPOINT_CHANGE = 14;
    public static final int SQL_COL_DF_CKP_MOD_TIME = 15;

    private CopyRow row = new CopyRow();

    public CopyRowWrapper(String[] data, ResourceBundle bd, DateFormat dfm) {
        setDateFormat(dfm);
        row.pkey = data[SQL_COL_PKEY];
        row.contents = data[SQL_COL_FILE_TYPE];
        row.fname = data[SQL_COL_FNAME];
        row.size = data[SQL_COL_BYTES];
        row.tag = data[SQL_COL_TAG];
        row.completion_time = data[SQL_COL_COMPLETION_TIME];
        // If conversion fails, the raw database string is kept instead of losing the value; the
        // other two timestamp conversions below behave the same way.
        try {
            row.completion_time = timestampToTime(row.completion_time);
        } catch (Exception e) {}
        row.status = data[SQL_COL_STATUS];
        row.obsolete = data[SQL_COL_OBSOLETE];
        row.keep = data[SQL_COL_KEEP]; //keep read the raw string here
        String keepuntil = data[SQL_COL_KEEP_UNTIL];
        // keep ends up as the localized FOREVER when flagged YES without a keep-until time, as the
        // converted keep-until time when one exists, or as the raw value (for example NO)
        // otherwise.
        if ("YES".equalsIgnoreCase(row.keep)) {
            if (keepuntil == null) {
                row.keep = bd.getString("FOREVER");
            } else {
                row.keep = keepuntil;
                try {
                    row.keep = timestampToTime(row.keep);
                } catch (Exception e) {}
            }
        }

        row.df_file_num = data[SQL_COL_DF_FILE_NUM];
        row.compressed = data[SQL_COL_DF_COMPRESSED];

        // This match is case-sensitive, unlike the keep check, and only DATAFILE rows have the
        // tablespace, SCN and checkpoint columns read.
        if ("DATAFILE".equals(row.contents)) { //fill df_rec
            BackupSetRecord df = new BackupSetRecord();
            df.file_type = row.contents;
            df.fname = row.fname;
            df.df_file_num = row.df_file_num;
            df.size = row.size;
            df.tablespace = data[SQL_COL_DF_TABLESPACE];
            df.creation_scn = data[SQL_COL_DF_CREATION_CHANGE];
            df.checkpoint_scn = data[SQL_COL_DF_CHECKPOINT_CHANGE];
            df.ckp_mod_time = data[SQL_COL_DF_CKP_MOD_TIME];
            try {
                df.ckp_mod_time = timestampToTime(df.ckp_mod_time);
            } catch (Exception e) {}

            row.df_rec = df;
        } else if ("ARCHIVED LOG".equals(row.contents)) { //archlogs don't have tag!
            // keep is replaced too, overriding whatever the keep logic above produced.
            row.tag = bd.getString("N_A");
            row.keep = bd.getString("N_A");
        }
    }

    /**
     * Display order differs from SQL order: for example, display column 2 returns the file type
     * read from SQL column 1. size and df_file_num are not reachable here, and any index outside 0
     * to 8 yields an empty string.
     */
    public String getColumnDataAt(int colIndex) {
        switch (colIndex) {
        case 0:
            return row.pkey;
        case 1:
            return row.fname;
        case 2:
            return row.contents;
        case 3:
            return row.tag;
        case 4:
            return row.completion_time;
        case 5:
            return row.status;
        case 6:
            return row.obsolete;
        case 7:
            return row.keep;
        case 8:
            return row.compressed;
        }
        return "";
    }

    public String getContents() {
        return row.contents;
    }

    public String getStatus() {
        return row.status;
    }

    public CopyRow getRow() {
        return row;
    }
}
