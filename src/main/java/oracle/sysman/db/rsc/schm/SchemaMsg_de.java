/*
 * Supplies German text for the schema message keys as a ListResourceBundle. One static table pairs
 * each SchemaMsgID constant with a translated string. getContents hands that table to the
 * superclass, which builds its lookup map from it the first time a key is requested.
 * ResourceBundle.getBundle picks this class for German locales from its _de suffix, and getString
 * then returns the row's text or searches the parent bundles when the key is absent. Some texts
 * hold numbered placeholders that are filled with arguments when formatted, so their numbers must
 * match those in the other bundles.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, which here is the implicit one, because
 * ResourceBundle.getBundle creates it by reflection from the base name plus the locale suffix.
 * Renaming the class or moving its package breaks that lookup.
 */
public class SchemaMsg_de extends ListResourceBundle
{ 
        /**
         * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
         * fill its lookup table and throws NullPointerException if any row has a null key or text.
         * Edits made to the array after the first lookup therefore do not reach getString.
         */
        public Object[][] getContents() 
        { 
                return contents; 
        } 
                
        /**
         * Each row is {key, text}, with one row for every SchemaMsgID constant in the same order
         * as the key class and the Spanish bundle. Lookup goes by key, so row order has no effect,
         * and a duplicate key would replace the earlier row. Umlauts and the sharp s are written
         * as Unicode escapes so the source stays ASCII, and quotation marks inside a text are
         * backslash-escaped. For example, SHRINK_HEADER with the arguments A and B yields Segment
         * verkleinern: A.B, and SPACE_USAGE_TREND_TITLE needs two arguments.
         */
        static final Object[][] contents = 
                {{SchemaMsgID.DEFAULT_NONE, "<Kein>"},
 
                        {SchemaMsgID.ATTRIBUTES, "Attribute"},

                        {SchemaMsgID.SPECIFIC_ATTRIBUTES, "{0} Attribute"},

                        {SchemaMsgID.DEFINITION, "Definition"},

                        {SchemaMsgID.SIZE, "Gr\u00f6\u00dfe"},

                        {SchemaMsgID.SCALE, "Skalierung"},

                        {SchemaMsgID.OEM_TITLE, "Oracle Enterprise Manager - {0}"},

                        {SchemaMsgID.PARTITIONS, "Partitionen"},

                //help, space
                        {SchemaMsgID.SPACE_USAGE_TITLE, "Register Speicherplatznutzung"},

                        {SchemaMsgID.SPACE_USAGE, "Speicherplatznutzung"},

                        {SchemaMsgID.SPACE_USAGE_TREND, "Trend zur Speicherplatznutzung"},

                        {SchemaMsgID.SPACE_USAGE_TREND_TITLE, "Trend zur Speicherplatznutzung bei {0} {1}"},

                        {SchemaMsgID.SPACE_USED, "Belegter Speicherplatz (KB)"},

                        {SchemaMsgID.SPACE_ALLOCATED, "Zugewiesener Speicherplatz (KB)"},

                        {SchemaMsgID.WASTED_SPACE, "Verschwendeter Platz (%)"},

                        {SchemaMsgID.ALLOCATED, "Zugewiesen"},

                        {SchemaMsgID.MB_USED, "MB belegt"},

                        {SchemaMsgID.MB_ALLOCATED, "MB zugewiesen"},

                        {SchemaMsgID.KB_USED, "KB belegt"},

                        {SchemaMsgID.KB_ALLOCATED, "KB zugewiesen"},

                        {SchemaMsgID.PROJECTED, "Projiziert"},

                        {SchemaMsgID.SEGMENTS_INSTRUCTION, "Abh\u00e4ngige Segmente sind Segmente, aus denen dieses Objekt in der Datenbank besteht. Die Datenbank erfasst und speichert historische Informationen \u00fcber die Speicherplatznutzung dieser Segmente. In Trend zur Speicherplatznutzung werden diese historischen Daten angezeigt. Eine Voraussage f\u00fcr die Speicherplatznutzung kann generiert werden, indem ein zuk\u00fcnftiges Datum eingegeben und auf die Schaltfl\u00e4che \"Aktualisieren\" geklickt wird. Das Ermitteln des Trends zur Speicherplatznutzung ist ein zeitaufw\u00e4ndiger Vorgang und kann l\u00e4nger dauern."},

                        {SchemaMsgID.CANNOT_SHOW_CHART_MSG, "Der Trend zur Speicherplatznutzung ist f\u00fcr dieses Segment nicht verf\u00fcgbar. Der Trend zur Speicherplatznutzung wird nur angezeigt, wenn gen\u00fcgend historische Daten f\u00fcr das Segment erfasst wurden."},

                        {SchemaMsgID.SPACE_USAGE_REFRESH_TIP, "W\u00e4hlen Sie ein Segment, und klicken Sie auf die Schaltfl\u00e4che \"Aktualisieren\", um den Trend der Speicherplatznutzung anzuzeigen."},

                        {SchemaMsgID.SPACE_USAGE_TREND_TIP, "Durch Eingabe eines zuk\u00fcnftigen Datums wird eine Voraussage f\u00fcr die Speicherplatznutzung an diesem Datum generiert. Das Ermitteln des Trends der Speicherplatznutzung ist ein zeitaufw\u00e4ndiger Vorgang und k\u00f6nnte l\u00e4nger dauern."},
//Shrink segment
                        {SchemaMsgID.SHRINK_TITLE, "Register Segment verkleinern"},

                        {SchemaMsgID.SHRINK_HEADER, "Segment verkleinern: {0}.{1}"},

                        {SchemaMsgID.SHRINK_OPT_PG_HEADER, "Segment verkleinern: Optionen"},

                        {SchemaMsgID.SHRINK_INSTRUCTIONS, "Bei dem Verkleinern wird fragmentierter Speicherplatz komprimiert und optional Speicherplatz freigegeben. Der Verkleinern-Vorgang dauert etwas l\u00e4nger und wird als Job geplant."},


                        {SchemaMsgID.SHRINK_OPT_HEADER, "Verkleinern-Optionen"},

                        {SchemaMsgID.SHRINK_OPT_OFFLINE, "Segmente komprimieren und Platz freigeben"},

                        {SchemaMsgID.SHRINK_OPT_OFFLINE_TEXT, "Mit dieser Option werden zuerst die Segmente komprimiert und dann der wiederhergestellte Platz f\u00fcr den Tablespace freigegeben. W\u00e4hrend der kurzen Phase der Platzfreigabe, werden Cursor, die dieses Segment referenzieren, m\u00f6glicherweise invalidiert und Abfragen f\u00fcr das Segment k\u00f6nnten unterbrochen werden."},

                        {SchemaMsgID.SHRINK_OPT_ONLINE, "Segmente komprimieren"},

                        {SchemaMsgID.SHRINK_OPT_ONLINE_TEXT, "Beim Komprimieren werden Segmentdaten komprimiert, ohne den wiederhergestellten Platz freizugeben. Nach dem Komprimieren der Daten kann der wiederhergestellte Platz schnell freigegeben werden, indem die Option Segmente komprimieren und Platz freigeben ausgef\u00fchrt wird."},


                        {SchemaMsgID.SHRINK_SEGMENT_HEADER, "Segment-Auswahl"},

                        {SchemaMsgID.SHRINK_THIS_SEG, "Nur {0}.{1} verkleinern"},

                        {SchemaMsgID.SHRINK_CASCADE, "{0}.{1} und alle abh\u00e4ngigen Segmente verkleinern"},

                        {SchemaMsgID.SHRINK_RELATED_SEGS, "Ausgew\u00e4hlte abh\u00e4ngige Segmente verkleinern"},


                        {SchemaMsgID.SHRINK_JOB_PG_HEADER, "Segment verkleinern: Ausf\u00fchrungsplan"},


                //Exception message
                        {SchemaMsgID.SUBMIT_JOB_FAILED_EXC, "Weiterleitung des Jobs mit Exception nicht erfolgreich: {0}"},




                //Job parameters
                        {SchemaMsgID.JOB_NAME, "Job-Name"},

                        {SchemaMsgID.JOB_DESC, "Beschreibung"},

                        {SchemaMsgID.SCHED_OPT_HDR, "Ausf\u00fchrungsplanungs-Option"},

                        {SchemaMsgID.HOST_CRED_HDR, "Host-ID-Daten"},

                        {SchemaMsgID.DATABASE_CRED_HDR, "Datenbank-ID-Daten"},

                        {SchemaMsgID.USERNAME, "Benutzername"},

                        {SchemaMsgID.PASSWORD, "Kennwort"},

                        {SchemaMsgID.MSG_NO_JOB_NAME, "Job-Name wurde nicht angegeben. Ein Job-Name ist erforderlich."},

                        {SchemaMsgID.MSG_NO_HOST_USER_NAME, "Host-Benutzername wurde nicht angegeben. Ein Host-Benutzername ist erforderlich."},

                        {SchemaMsgID.MSG_NO_HOST_PASSWORD, "Host-Kennwort wurde nicht angegeben. Ein Host-Kennwort ist erforderlich."},


                        {SchemaMsgID.MSG_NO_TARGET_USER_NAME, "Datenbank-Benutzername wurde nicht angegeben. Ein Datenbank-Benutzername ist erforderlich."},

                        {SchemaMsgID.MSG_NO_TARGET_PASSWORD, "Datenbank-Kennwort wurde nicht angegeben. Ein Datenbank-Kennwort ist erforderlich."},


                        {SchemaMsgID.MSG_HOST_NOT_VERIFIED, "Die Host-ID-Daten werden nicht \u00fcberpr\u00fcft."},

                        {SchemaMsgID.MSG_TARGET_NOT_VERIFIED, "Die Datenbank-ID-Daten werden nicht \u00fcberpr\u00fcft."},

                        {SchemaMsgID.SEGMENTS, "Segmente"},

                        {SchemaMsgID.RELATED_SEGMENTS, "Abh\u00e4ngige Segmente"},

                        {SchemaMsgID.SELECT_SEGMENTS, "Dieses abh\u00e4ngige Segment ausw\u00e4hlen"},

                        {SchemaMsgID.MAPPING_TABLE, "Zuordnungstabelle verwenden"},

                        {SchemaMsgID.PARALLEL_DEGREE, "Parallelit\u00e4tsgrad"},

                        {SchemaMsgID.FROM, "Von"},

                        {SchemaMsgID.TO, "In"},

                        { SchemaMsgID.TASK_EXISTS, "Der Task-Name wird schon benutzt. Geben Sie einen anderen Task-Namen ein."},

                };
}
