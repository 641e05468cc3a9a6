/*
 * Constant display names for the extra columns of the Analysis Summary metadata, kept as plain
 * strings so that every caller builds its column headers from one place; the private constructor
 * stops instances.
 */
package com.melreza.investigate.shared.logging;

/**
 * Display names of the columns that the Analysis Summary metadata adds to each analysis class.
 */
public final class SorcererServiceMessages
{

	public static final String S_AS_COLUMN_HEADER_FORMATTED_CONTENT = "Formatted Content";
	public static final String S_AS_COLUMN_HEADER_S_FORMATTING_SCHEME = "Formatting Scheme";
	/**
	 * Label, status, subject, type and content head the five values an annotation holds:
	 * noteLabel, noteStatus, noteSubject, noteType and textContent.
	 */
	public static final String S_AS_COLUMN_HEADER_LABEL = "Label";
	public static final String S_AS_COLUMN_HEADER_STATUS = "Status";
	public static final String S_AS_COLUMN_HEADER_SUBJECT = "Subject";
	public static final String S_AS_COLUMN_HEADER_TYPE = "Type";
	public static final String S_AS_COLUMN_HEADER_CONTENT = "Content";
	public static final String S_AS_COLUMN_HEADER_SEQUENCE_NUMBER = "Sequence Number";
	/**
	 * The validity headers name the parts of a validity criterion: its type, a rule, two bounds,
	 * whether each bound is inclusive, and a table.
	 */
	public static final String S_AS_COLUMN_HEADER_VALIDITY_TYPE = "Validity Type";
	public static final String S_AS_COLUMN_HEADER_VALIDITY_RULE = "Validity Rule";
	public static final String S_AS_COLUMN_HEADER_MINIMUM_VALIDVALUE = "Minimum Valid Value";
	public static final String S_AS_COLUMN_HEADER_MAXIMUM_VALIDVALUE = "Maximum Valid Value";
	public static final String S_AS_COLUMN_HEADER_IS_MINIMUM_INCLUSIVE = "Minimum Inclusive";
	public static final String S_AS_COLUMN_HEADER_IS_MAXIMUM_INCLUSIVE = "Maximum Inclusive";
	public static final String S_AS_COLUMN_HEADER_VALIDITY_TABLE = "Validity Table";

	private SorcererServiceMessages()
	{
	}
}
