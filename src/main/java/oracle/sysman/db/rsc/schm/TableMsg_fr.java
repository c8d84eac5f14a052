/*
 * Supplies the French texts for the table-management screens: page titles, field labels, option
 * descriptions, help tips and validation error messages, each found by a string key. It is a
 * standard Java resource bundle, so ResourceBundle.getBundle picks this class when a French locale
 * is requested for the TableMsg base name and reads its pairs through getContents. Keys absent
 * here are looked up in the parent bundle of the chain. Some values carry numbered placeholders
 * such as {0} and {1} that the caller fills; EDIT_HEADER and VIEW_HEADER, for example, take two
 * arguments joined by a dot.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class declares no constructor, so ResourceBundle.getBundle creates it through the implicit
 * public no-argument constructor. ListResourceBundle requires each inner array of contents to be a
 * two-element pair with a non-null String key first and its value second. The contents field has
 * package access, so classes in the same package can read the rows directly without the bundle's
 * lookup or fallback.
 */
public class TableMsg_fr extends ListResourceBundle
{
    
    /**
     * ListResourceBundle calls this method when the first key is requested and copies the pairs
     * into a hash map, so later getString calls are answered from that map. As a result, the
     * method normally runs once per bundle instance. If two rows shared a key, the later row would
     * replace the earlier one in the map. Keys must match the other locale variants exactly,
     * because lookup compares the full string: asking for "NAME_ERR" yields "Vous devez indiquer
     * un nom de table.", while a key found in no bundle of the chain makes getString throw
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle and any caller see the same rows. Changing an entry of the returned array would
        // change that text everywhere it has not yet been copied into a lookup map.
        return contents;
    }
    

    /**
     * Message keys and their French texts
     */
    static final Object[][] contents =
    {
        { "CREATE_HEADER", "Créer une table" },
        { "EDIT_HEADER", "Modifier une table : {0}.{1}" },
        { "VIEW_HEADER", "Visualiser une table : {0}.{1}" },
        { "VIEW_PARTITION_HEADER", "Visualiser une table (Partitions) : {0}.{1}" },
        { "VIEW_TITLE", "Oracle Enterprise Manager - Table : page Vue" },
        { "GENERAL_TITLE", "Oracle Enterprise Manager - Table : page Général" },
        { "INSERT_BEFORE", "Insérer avant" },
        { "CONSTRAINTS", "Contraintes" },
        { "SCALE", "Echelle" },
        { "NOT_NULL", "Non NULL" },
        { "ADD_ROWS", "Ajouter 5 colonnes à la table" },
        { "COLUMNS", "Spécification de colonne" },
        { "COLUMNS_HEADER","Colonnes" },
        { "DEFAULT_VALUE", "Valeur par défaut" },
        { "TBL_ORG", "Créer une table : Organisation de la table" },
        { "ORG", "Organisation" },
        { "STNDRD_HEAP", "Standard, organisée par segment de mémoire" },
        { "STNDRD_TMP", "Standard, temporaire" },
        { "STNDRD_TMP_SESS", "Standard, temporaire, session" },
        { "STNDRD_TMP_TRANS", "Standard, temporaire, transaction" },
        { "IOT", "IOT" },
        { "IOT_FULL", "Table organisée en index" },
        { "CLUSTERED", "Inclus dans un cluster" },
        { "ABSTRACT_TYPE", "Insérer une colonne de type de données Abstract" },
        { "DEFINE_USING", "Définir avec" },
        { "SQL_INFO", "Entrez une instruction SQL SELECT ci-dessous. Les résultats de cette interrogation serviront à remplir cette table de données." },
        { "OBJ_TYPE_HINT", "Schema.ObjectType" },
        { "SQL_DEF_TIP", "exemple : Select * from scott.emp" },
        { "SET_DEFAULT_LOB_ATTRS", "Définir les attributs LOB par défaut" },
        { "INSERT_NEWCOLUMN_MESSAGE", "La nouvelle colonne sera insérée avant la colonne {0} sélectionnée." },
        { "SIZE", "Taille" },
        { "SELECT_COLUMN", "Sélectionner une colonne." },

        { "TBL_ORG_TIP", "Si vous sélectionnez une organisation de table autre que l'organisation standard, une nouvelle page de propriétés est créée, avec les options appropriées" },
        { "TBL_ORG_TIP1", "Lorsque vous spécifiez une organisation de table, vous indiquez à Oracle comment stocker cette table en mémoire. La première étape de création d'une table consiste à choisir l'organisation à utiliser." },
        { "STNDRD_OPT", "Standard, organisée par segment de mémoire" },
        { "IOT_OPT", "Table organisée en index (IOT)" },
        { "TEMP_OPT", "Temporaire" },
        { "TEMPORARY", "Données temporaires" },
        { "CLUSTERED_OPT", "Inclus dans un cluster - Créer une table avec des colonnes incluses dans un cluster." },
        { "EXTERNAL_OPT", "Externe - Créer une table pour visualiser des données à partir d'un fichier." },
        
        { "ABSTRACT_SEARCH_INFO", "Pour rechercher un type de données Abstract, entrez un nom de schéma ou un type de données dans les champs de texte, puis cliquez sur le bouton Rechercher." },
        { "ABSTRACT_NO_DATATYPES", "Aucun type de donnée trouvé." },
        { "RESULTS", "Résultats" },
        
        { "NOT_NULL_DESC", "Non NULL" },
        { "ADD_ABSTRACT_DATATYPE", "Ajouter un type de données Abstract" },
        { "SEARCH_TEXT_ABSTRACT_DT", "Pour rechercher un type de données Abstract, entrez un nom de schéma ou un type de données dans les champs de texte, puis cliquez sur le bouton Rechercher." },
        { "DATATYPE", "Type de données" },
        
        { "ATTRS_DEFAULT_PAGE_HEADER", "Attributs avancés pour la colonne {0} : {1}" },
        { "LOB_STORAGE", "Stockage des objets de type LOB" },
        { "ADVANCED_ATTRIBUTES", "Attributs avancés" },
        { "TIP_ADVANCED_ATTRIBUTES", "Seules les colonnes de table avec les types de données BLOB, CLOB, NCLOB et TableType ont des attributs avancés." },
        { "NO_ADVANCED_ATTRIBUTES_WITH_ARGS", "Aucun attribut avancé pour {0}. Seules les colonnes de tables avec les types de données BLOB, CLOB, NCLOB et TableType ont des attributs avancés." },
        { "NO_DEF_LOB_ATTR", "Le type n'est pas LOB" },
        { "NESTED_TABLE_NAME_REQUIRED", "Vous devez spécifier un nom de table imbriquée" },
        
        { "CONSTRAINTS_TITLE", "Oracle Enterprise Manager - Table : page Contraintes" },
        { "NO_CONSTRAINTS", "Aucune contrainte n'a été définie." },
        { "ADD_CONSTRAINT_TITLE", "Ajouter la contrainte {0}" },
        { "EDIT_CONSTRAINT_TITLE", "Modifier la contrainte {0}" },
        { "PRIMARY_DESC", "Chaque table de la base de données ne peut avoir qu'une seule contrainte de clé primaire (PRIMARY). Cette contrainte peut utiliser une colonne ou plusieurs. Les colonnes de clé primaire constituent un identificateur unique pour chaque ligne de la table. Elles n'autorisent pas l'emploi de valeurs NULL et la combinaison des valeurs de ces colonnes doit être unique." },
        { "UNIQUE_DESC", "Une contrainte de clé UNIQUE peut être composée de 32 colonnes maximum. Les colonnes de clé unique constituent un identificateur unique pour chaque ligne de la table." },
        { "FOREIGN_DESC", "Différentes tables d'une base de données peuvent être associées via des colonnes communes. Des contraintes de clé étrangère (FOREIGN) permettent de conserver les relations entre ces colonnes. Dans chacune des lignes d'une table, les valeurs des colonnes de clé étrangère correspondent aux valeurs des colonnes de clé unique ou primaire référencées." },
        { "CHECK_DESC", "La présence d'une contrainte de vérification (CHECK) dans des colonnes permet d'exiger qu'une condition donnée soit vraie (true) ou ait l'état Inconnu pour chaque ligne de la table. Si les résultats d'une instruction DML ne répondent pas à la condition de la contrainte de vérification, l'instruction est annulée (rollback)." },
        { "CHECK_CONDITION", "Condition de vérification" },
        { "DEFERRABLE_CONST", "Peut être différé - Lors des transactions suivantes, cette option permet de différer la vérification de la contrainte jusqu'à la fin de la transaction." },
        { "INIT_DEFERRED_CONST", "Initialement différé - Active par défaut la vérification différée des contraintes en fin de transaction." },
        { "VALIDATE_CONST", "Valider - Vérifier que les données existantes respectent les critères de contrainte." },
        { "RELY_CONST", "RELY (ne pas imposer la contrainte) - La contrainte n'est pas utilisée pour imposer l'intégrité des données. Elle permet d'exprimer la relation entre les tables et les vues." },
        { "TABLE_COLUMNS", "Colonnes de table" },
        { "REF_TABLE_COLUMNS", "Colonnes de table référencée" },
        { "REF_TABLE", "Table référencée" },
        { "REF_TABLE_TIP", "(SchemaName.TableName)" },
        { "DEFERRABLE", "Peut être différé" },
        { "INITIALLY_DEFERRED", "Initialement différé" },
        { "VALIDATE", "Valider" },
        { "CONSTRAINT_TYPE", "Type de contrainte" },
        { "AVAILABLE_COLS", "Colonnes disponibles" },
        { "SELECTED_COLS", "Colonnes sélectionnées" },
        { "REFERENCED_SCHEMA", "Schéma référencé" },
        { "CASCADE_ON_DELETE", "Suppression en cascade" },
        { "SELECT_CONSTRAINT", "Sélectionner une contrainte." },
        
        { "STORAGE_TITLE", "Oracle Enterprise Manager - Table : page Stockage" },
        { "DEFAULT_LOB_HINT", "Ces propriétés seront utilisées par défaut pour le stockage de tous les objets de type LOB." },
        
        { "OPTIONS_TITLE", "Oracle Enterprise Manager - Table : page Options" },
        { "PARALLEL_OPTION", "Parallèle - Utiliser plusieurs threads lors de la création de cet objet ou lors de l'exécution de DML pour cet objet." },
        { "PARALLEL_DEGREE", "Degré parallèle" },
        { "LOGGING_OPTION", "Journalisation " },
        { "CACHE_OPTION", "Cache - Place les données auxquelles vous accédez régulièrement dans la zone supérieure du cache de tampon." },
        { "MONITOR_OPTION", "Surveillance - Rassemble des statistiques de modification concernant une table." },
        { "MONITORING", "Surveillance" },
        { "CACHE_ENABLED", "Les données auxquelles vous accédez régulièrement sont placées dans la zone supérieure du cache de tampon."},
        { "CACHE_DISABLED", "Les données ne sont pas placées à un endroit spécifique dans le cache de tampon." },
        { "ROW_MOVEMENT", "Activer le mouvement de ligne" },
       
        { "PARTITIONS_TITLE", "Oracle Enterprise Manager - Table : page Partitions" },
        { "NOT_SPECIFIED", "<Aucun>" },
        { "IOT_TITLE", "Oracle Enterprise Manager - Table : page Propriétés IOT" },
        { "SESSION", "Propre aux sessions" },
        { "TRANSACTION", "Propre aux transactions" },
        { "IOT_STORAGE", "Zone de débordement" },
        
        // Error messages
        { "NAME_ERR", "Vous devez indiquer un nom de table." },
        { "DEF_SQL_ERR", "Vous devez spécifier une instruction SQL." },
        { "COLUMN_ERR", "Une table doit contenir au moins une colonne." },
        { "COLUMN_SIZE_ERR", "Vous devez préciser la taille de la colonne de table {0} nommée {1}." },
        { "COLUMN_NESTED_ERR", "La colonne de table {0}, nommée {1}, doit avoir un nom de table imbriquée. Sélectionnez cette colonne et cliquez sur le bouton Attributs avancés pour spécifier un nom de table imbriquée." },
        { "COL_INSERT_ERR", "Une nouvelle colonne ne peut pas être insérée avant une colonne existante." },
        { "COL_DROP_ERR", "Vous n'êtes pas autorisé à supprimer une colonne existante." },
        { "INFORMATION_MESSAGE", "Informations" },
        { "CANT_INSERT_BEFORE_ORIGINAL_ROW", "Insertion impossible avant une ligne existante. Cliquez sur le bouton Ajouter 5 lignes et insérez une nouvelle ligne de type de données Abstract." },
        { "NESTED_TABLE_NAME_MUST_BE_SPECIFY", "Pour les colonnes de type TableType, vous devez indiquer un nom de table imbriquée. Pour ce faire, sélectionnez la colonne dans la table des colonnes, puis cliquez sur le bouton Attributs avancés." },
        { "CON_INIT_ATTR_ERR", "Vous ne pouvez pas initialement différer une contrainte qui ne peut pas être différée." },
        { "CON_RELY_ATTR_ERR", "Vous ne pouvez pas imposer une contrainte qui n'est pas activée." },
        { "CON_CHECK_ERR", "Vous devez indiquer la condition de vérification." },
        { "CON_COL_ERR", "Une contrainte doit inclure au moins une colonne de table." },
        { "CON_REF_SCHM_ERR", "Vous devez indiquer un nom de schéma référencé." },
        { "CON_REF_TBL_ERR", "Vous devez indiquer un nom de table référencée." },
        { "CON_REF_COL_ERR", "Une contrainte de clé étrangère doit inclure au moins une colonne de table référencée." },
        { "CON_COL_CNT_ERR", "Le nombre de colonnes de table référencée doit être égal au nombre de colonnes de table." },
        { "CON_INSERT_ERR", "Impossible d'insérer une nouvelle contrainte avant une contrainte existante." },
        { "NO_ABSTRACT_TYPE_ERROR", "Pour créer une colonne de type de données Abstract, vous devez sélectionner un type de données. Pour rechercher un type de données Abstract, entrez un nom de schéma ou un type de données, puis cliquez sur le bouton Rechercher." }
    };
    
}
