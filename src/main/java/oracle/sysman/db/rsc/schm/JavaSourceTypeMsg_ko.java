/*
 * Supplies Korean display strings for the Java source and class screens through the
 * ListResourceBundle contract. getContents hands the key/value table to ResourceBundle, which
 * indexes it and returns values by key. The keys match those of the Italian and Japanese bundles
 * beside it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class JavaSourceTypeMsg_ko extends ListResourceBundle
{

/**
 * Returns the shared static table, not a copy, and ResourceBundle reads it when building its
 * lookup.
 */
public Object[][] getContents()
{
    return contents;
}

/**
 * The values hold raw Hangul, so compiling needs a source encoding that matches the file. In the
 * _ARG patterns, {0} is replaced by the class name, and MessageFormat copies the surrounding text
 * unchanged, including the 이(가) written after the placeholder. Null keys or values would make
 * table building throw, and trailing spaces stay in the returned strings.
 */
static final Object contents[][] =
{
    { "OPTIONS", "옵션" },
    { "GENERAL", "일반 사항" },
    { "RESOLVE_FILES", "파일 분석" },
    { "RESOLVE_FILES_AFTER", "로드 후 - 로드 후 분석" },
    { "RESOLVE_FILES_WHEN", "로드 시 - 로드된 파일을 바꿀 때만 사용됨" },
    { "FORCE_OPTION", "파일 강제 로드 - 로드된 객체 바꾸기" },
    { "GRANTEXECUTE_OPTION", "EXECUTE 권한 부여 대상" },
    { "GRANT_READ_PERMISSION", "읽기 권한 부여" },
    { "CREATESYNONYM_OPTION", "로드된 클래스에 대한 동의어 생성" },
    { "DROPSYNONYM_OPTION", "생성된 동의어 삭제" },
    { "OTHEROPTIONS_OPTION", "기타 옵션" },
    { "FILENAME", "파일 이름" },
    { "RESOLVERS", "분석기" },

    { "LOADJAVA", "Java 로드" },
    { "DROPJAVA", "Java 삭제" },

    { "LOAD_OPER_SUCC", "로드 작업 성공" },
    { "DROP_OPER_SUCC", "삭제 작업 성공" },

    { "JAVASOURCE", "Java 소스" },
    { "VIEW", "보기" },
    { "EDIT", "편집" },

    { "REPLACE_IF_EXISTS", "존재하면 바꾸기" },
    { "COMPILE_AFTER_UPDATE", "생성 또는 갱신 후 컴파일" },
    { "DO_NOT_CREATE", "수행 안함 - 오류가 있으면 생성하지 마십시오." },
    { "SOURCE", "소스" },
    { "NO_CONNECTION", "설정된 기존 데이터베이스 접속이 없음" },

    { "VIEW_JAVA_SOURCE",   "Java 소스 보기:" },
    { "VIEW_JAVA_CLASS",    "Java 클래스 보기:" },
    { "CREATE_JAVA_SOURCE", "Java 소스 생성" },
    { "CREATE_JAVA_CLASS",  "Java 클래스 생성" },
    { "EDIT_JAVA_SOURCE",   "Java 소스 편집:" },
    { "EDIT_JAVA_CLASS",    "Java 클래스 편집:" },
    { "DELETE",             "삭제" },
    { "ADD_ANOTHER_ROW",    "다른 행 추가" },

    { "JAVA_CLASS",         "Java 클래스가 " },
    /* 0=class name */
    { "JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "Java 소스 {0}이(가) 성공적으로 컴파일됨" },
    /* 0=class name */
    { "JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",  "Java 클래스 {0}이(가) 성공적으로 컴파일됨" },
    /* 0=class name */
    { "JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "Java 소스 {0} 컴파일 시 오류 발생" },
    /* 0=class name */
    { "JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "Java 클래스 {0} 컴파일 시 오류 발생" },

    { "SCHEMA_MUST_SPECIFY", "스키마 이름을 지정해야 함" },
    { "NAME_MUST_SPECIFY",   "Java 객체 이름을 지정해야 함" },
    { "SOURCE_MUST_SPECIFY", "소스 코드를 지정해야 함" },
    { "FILES_MUST_SPECIFY_LOAD", "로드할 Java 객체 이름을 지정해야 함" },
    { "FILES_MUST_SPECIFY_DROP", "삭제할 Java 객체 이름을 지정해야 함" },
    { "FILES_MUST_SPECIFY_GRANT", "Java 객체 이름을 지정해야 함 " },
    { "FILES_LOCATION_TIP", "이러한 파일은 대상 데이터베이스 시스템에 있어야 함 " },
};
}
