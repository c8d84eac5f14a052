/*
 * Supplies Italian display strings for the Java source and class screens as a ListResourceBundle.
 * ResourceBundle calls getContents, reads the key/value pairs into its lookup table, and then
 * answers getString by key. The keys are the locale-independent identifiers that code looks up, so
 * each key must keep its exact spelling; only the second element of each pair is localized.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class JavaSourceTypeMsg_it extends ListResourceBundle
{

/**
 * ResourceBundle calls this when building its lookup, not on every getString. It returns the
 * static table itself rather than a copy, so every caller sees the same array.
 */
public Object[][] getContents()
{
    return contents;
}

static final Object contents[][] =
{
    { "OPTIONS", "Opzioni" },
    { "GENERAL", "Generale" },
    { "RESOLVE_FILES", "Risolvi file" },
    { "RESOLVE_FILES_AFTER", "Dopo il caricamento: carica e risolvi" },
    { "RESOLVE_FILES_WHEN", "Durante il caricamento: utilizzato solo per sostituire i file caricati" },
    { "FORCE_OPTION", "Forza caricamento dei file: sostituisci gli oggetti caricati" },
    { "GRANTEXECUTE_OPTION", "Concedi il privilegio EXECUTE a" },
    { "GRANT_READ_PERMISSION", "Concedi autorizzazione di lettura" },
    { "CREATESYNONYM_OPTION", "Crea sinonimo per classi caricate" },
    { "DROPSYNONYM_OPTION", "Elimina sinonimo creato" },
    { "OTHEROPTIONS_OPTION", "Altre opzioni" },    
    { "FILENAME", "Nome file" },
    { "RESOLVERS", "Resolver" },

    { "LOADJAVA", "Caricamento del codice Java" },
    { "DROPJAVA", "Eliminazione degli oggetti Java" },

    { "LOAD_OPER_SUCC", "Operazione di caricamento completata" },
    { "DROP_OPER_SUCC", "Operazione di eliminazione completata" },

    { "JAVASOURCE", "Origine Java" },
    { "VIEW", "Visualizza" },
    { "EDIT", "Modifica" },

    { "REPLACE_IF_EXISTS", "Sostituisci se esistente" },
    { "COMPILE_AFTER_UPDATE", "Compila dopo creazione o aggiornamento" },
    { "DO_NOT_CREATE", "Nessuna forzatura: non creare in caso di errori" },
    { "SOURCE", "Origine" },
    { "NO_CONNECTION", "Nessuna connessione al database esistente" },

    { "VIEW_JAVA_SOURCE",   "Visualizza origine Java:" },
    { "VIEW_JAVA_CLASS",    "Visualizza classe Java:" },
    { "CREATE_JAVA_SOURCE", "Crea origine Java" },
    { "CREATE_JAVA_CLASS",  "Crea classe Java:" },
    { "EDIT_JAVA_SOURCE",   "Modifica origine Java:" },
    { "EDIT_JAVA_CLASS",    "Modifica classe Java:" },
    { "DELETE",             "Elimina" },
    { "ADD_ANOTHER_ROW",    "Aggiungi un'altra riga" },

    { "JAVA_CLASS",         "Classe Java " },
    /* 0=class name */
    { "JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "Compilazione dell''origine Java {0} completata" },
    /* 0=class name */
    { "JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",  "Compilazione della classe Java {0} completata" },
    /* 0=class name */
    { "JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "L''origine Java {0} \u00e8 stata compilata con errori" },
    /* 0=class name */
    { "JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "La classe Java {0} \u00e8 stata compilata con errori" },

    { "SCHEMA_MUST_SPECIFY", "\u00c8 necessario specificare il nome dello schema" },
    { "NAME_MUST_SPECIFY",   "\u00c8 necessario specificare il nome dell'oggetto Java" },
    { "SOURCE_MUST_SPECIFY", "\u00c8 necessario specificare il codice origine" },
    { "FILES_MUST_SPECIFY_LOAD", "\u00c8 necessario specificare i nomi degli oggetti java da caricare" },
    { "FILES_MUST_SPECIFY_DROP", "\u00c8 necessario specificare i nomi degli oggetti java da eliminare" },
    { "FILES_MUST_SPECIFY_GRANT", "\u00c8 necessario specificare i nomi degli oggetti java " },
    { "FILES_LOCATION_TIP", "Questi file devono essere posizionati sul computer del database di destinazione " },

};
}
