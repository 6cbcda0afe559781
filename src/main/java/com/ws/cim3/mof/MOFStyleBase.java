package com.ws.cim3.mof;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.cim.CIMDateTime;
import javax.cim3.CIMArgument;
import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMDataType;
import javax.cim3.CIMEnumeration;
import javax.cim3.CIMEnumerationEntry;
import javax.cim3.CIMInstance;
import javax.cim3.CIMMethod;
import javax.cim3.CIMObjectPath;
import javax.cim3.CIMParameter;
import javax.cim3.CIMProperty;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;
import javax.cim3.CIMScope;
import javax.cim3.CIMStructure;

/**
 * Base for MOF text generation. Subclasses supply generateMOF, which renders array elements that
 * are not strings, object paths or characters. Every generator builds a fresh string and never
 * changes the CIM objects passed in.
 */
abstract class MOFStyleBase
{

	/**
	 ***************************************************************************
	 * Indentation String. Uses 3 spaces.
	 ***************************************************************************
	 */
	protected static final String	INDENT		= "   ";

	/**
	 ***************************************************************************
	 * Constant for Open Brace. Denotes beginning of Class, Enum etc.
	 ***************************************************************************
	 */
	protected static final char		OPENBRACE	= '{';

	/**
	 ***************************************************************************
	 * Constant for Close Brace. Denotes end of Class, Enum etc.
	 ***************************************************************************
	 */
	protected static final char		CLOSEBRACE	= '}';

	/**
	 ***************************************************************************
	 * Constant for space character
	 ***************************************************************************
	 */
	protected static final char		SPACE		= ' ';

	/**
	 ***************************************************************************
	 * Constant for semicolon
	 ***************************************************************************
	 */
	protected static final char		SEMICOLON	= ';';

	/**
	 ***************************************************************************
	 * Constant for comma delimiter. Used in Arrays and Qualifiers
	 ***************************************************************************
	 */
	protected static final char		DELIMITER	= ',';

	/**
	 ***************************************************************************
	 * Constant for Newline. Used for readability
	 ***************************************************************************
	 */
	protected static final char		NEWLINE		= '\n';

	protected static final char		QUOTE		= '\"';

	protected static final char		COLON		= ':';

	
	/**
	 ***************************************************************************
	 * Constant for SINGLEQUOTE. Used for Character values
	 ***************************************************************************
	 */
	protected static final char		SINGLEQUOTE		= '\'';

	/**
	 ***************************************************************************
	 * Creates argument MOF string.
	 * 
	 * @param param
	 *            argument to be used
	 *            Format is:
	 *            
	 *            <pre>
	 * 	 <paramname>(NEWLINE)
	 * 	   '{' (NEWLINE) (NEWLINE)
	 * 	     <value> (NEWLINE)
	 * 	   '}'
	 *     </pre>
	 * 
	 * @return String representation of the argument MOF
	 ***************************************************************************
	 */
	protected String generateArgumentMOF(CIMArgument<?> param)
	{

		StringBuilder paramStr = new StringBuilder(param.getName());
		paramStr.append(NEWLINE);
		paramStr.append(OPENBRACE);
		paramStr.append(NEWLINE);
		paramStr.append(NEWLINE);
		Object value = param.getValue();

		// A null value leaves the braces around an empty body. Array values get an extra pair of
		// inner braces.
		if (value != null) {
			if (param.getDataType().isArray()) {
				paramStr.append(OPENBRACE);
			}

			paramStr.append(generateValueMOF(value, param.getDataType()));
			if (param.getDataType().isArray()) {
				paramStr.append(CLOSEBRACE);
			}
		}
		paramStr.append(NEWLINE);
		paramStr.append(CLOSEBRACE);
		return paramStr.toString();
	}

	/**
	 ***************************************************************************
	 * Generates a string representation of an array MOF string. Formatting
	 * parameters are provided so that the method can create both multi-lined
	 * arrays and single lined arrays.
	 * 
	 * @param arr
	 *            -- The Object[] to be prepared to a String
	 * @param indent
	 *            -- A string representing the level of indentation to be used
	 * @param prefix
	 *            -- A boolean indicating whether to enclose the elements in
	 *            brackets preceded by the indent
	 * @param addDelimiter
	 *            -- A boolean indicating whether to append a delimiter and a
	 *            space between elements
	 * @param addNewline
	 *            -- A boolean indicating whether to append a new line and the
	 *            indent between elements
	 * 
	 * @return MOF representation of the array
	 ***************************************************************************
	 */
	protected String generateArrayMOFString(Object[] arr, String indent, boolean prefix, boolean addDelimiter, boolean addNewline)
	{

		StringBuilder arrayStr = new StringBuilder();

		// A null or empty array gives "", even when prefix is set, so no empty "[]" is produced.
		if (arr != null && arr.length > 0) {
			if (prefix) {
				arrayStr.append(indent);
				arrayStr.append('[');
			}
			for (int i = 0; i < arr.length; i++) {
				if (i > 0) {
					// Example: ["a","b"] with addDelimiter only gives "a", "b" in quotes on one
					// line. addNewline puts each element after the first on a new line at indent.
					if (addDelimiter) {
						arrayStr.append(DELIMITER);
						arrayStr.append(SPACE);
					}

					if (addNewline) {
						arrayStr.append(NEWLINE);
						arrayStr.append(indent);
					}
				}

				// Strings and object paths are double-quoted and characters single-quoted, both
				// escaped. Everything else, including null elements, is delegated to generateMOF.
				if (arr[i] instanceof String || arr[i] instanceof CIMObjectPath) {
					arrayStr.append(QUOTE);
					arrayStr.append(escape(arr[i].toString()));
					arrayStr.append(QUOTE);
				} else if (arr[i] instanceof Character) {
					arrayStr.append(SINGLEQUOTE);
					arrayStr.append(escape(arr[i].toString()));
					arrayStr.append(SINGLEQUOTE);
				} else {
					arrayStr.append(generateMOF(arr[i]));
				}
			}

			if (prefix) {
				arrayStr.append("]");
				if (addNewline) {
					arrayStr.append(NEWLINE);
				}
			}
		} // end if not null
		return arrayStr.toString();
	}

	/**
	 ***************************************************************************
	 * Creates class representation. Format is:
	 * 
	 * <code><pre>
	 * <Class Qualifiers> (NEWLINE)
	 * 'class' <class name> Colon <superclass> (NEWLINE)
	 * '{' (OPENBRACE)
	 * 
	 * 'CIMStructure Representations by this Class' (NEWLINE)
	 * 
	 * 'CIMEnumeration Representations by this Class' (NEWLINE)
	 * 
	 * (NEWLINE) 
	 * 'CIMProperty Representation' (NEWLINE)
	 * 
	 * (NEWLINE)
	 * 'CIMMethod Representations by this Class' (NEWLINE)
	 * 
	 * (NEWLINE)
	 * '};' 
	 * </pre></code>
	 * 
	 * 
	 * @param cimClass -- The CIMClass to be prepared as a String
	 * @param classComments -- A MOFCommentsClass object containing the comments
	 *            related to the class to be generated.
	 * 
	 * @return MOF Representation of the class
	 ***************************************************************************
	 */
	protected String generateClassMOF(CIMClass cimClass, MOFCommentsClass classComments)
	{
		StringBuilder classStr = new StringBuilder();
		if (null != classComments) {
			if (null != classComments.getPreComment()) {
				classStr.append(classComments.getPreComment());
			}
		}

		classStr.append(formatQualifiers(cimClass.getQualifiers(), INDENT, classComments));

		if (cimClass.isAssociation()) {
			classStr.append("association");
		} else {
			classStr.append("class");
		}
		classStr.append(' ');
		classStr.append(cimClass.getName());
		classStr.append(' ');
		// The superclass clause is written only for a non-empty superclass name.
		if ((cimClass.getSuperClassName() != null) && (cimClass.getSuperClassName().length() > 0)) {
			classStr.append(COLON);
			classStr.append(' ');
			classStr.append(cimClass.getSuperClassName());
			classStr.append(' ');
		}
		classStr.append(OPENBRACE);
		classStr.append(NEWLINE);
		classStr.append(NEWLINE);

		// Members are written in a fixed order: structures, enumerations, properties, then
		// methods. Each one is followed by a blank line.
		CIMStructure[] structures = cimClass.getStructures();
		for (CIMStructure structure : structures) {
			classStr.append(generateStructureMOF(structure, classComments));
			classStr.append(NEWLINE);
		}

		CIMEnumeration<?>[] enums = cimClass.getEnumerations();
		for (CIMEnumeration<?> enumeration : enums) {
			MOFCommentsMethod methodComments = (classComments == null) ? null : classComments
					.getMethodComments(enumeration.getName());
			classStr.append(generateEnumerationMOF(enumeration, methodComments));
			classStr.append(NEWLINE);
		}

		CIMClassProperty<?>[] props = cimClass.getProperties();
		for (CIMClassProperty<?> prop : props) {
			// Property comments are looked up by property name through getMethodComments, the same
			// lookup used for methods and enumerations.
			MOFComments propertyComments = (classComments == null) ? null : classComments.getMethodComments(prop
					.getName());
			classStr.append(generateClassPropertyMOF(prop, propertyComments));
			classStr.append(NEWLINE);
		}
		CIMMethod<?>[] methods = cimClass.getMethods();
		for (CIMMethod<?> method : methods) {
			MOFCommentsMethod methodComments = (classComments == null) ? null : classComments.getMethodComments(method
					.getName());
			classStr.append(generateMethodMOF(method, methodComments));
			classStr.append(NEWLINE);
		}
		classStr.append("};");

		return classStr.toString();
	}

	protected String generateStructureMOF(CIMStructure structure, MOFCommentsClass structureComments)
	{
		StringBuilder structureStr = new StringBuilder();
		if (null != structureComments) {
			if (null != structureComments.getPreComment()) {
				structureStr.append(structureComments.getPreComment());
			}
		}

		structureStr.append(formatQualifiers(structure.getQualifiers(), INDENT, structureComments));

		structureStr.append("structure");
		structureStr.append(' ');
		structureStr.append(structure.getName());
		structureStr.append(' ');
		if ((structure.getSuperClassName() != null) && (structure.getSuperClassName().length() > 0)) {
			structureStr.append(COLON);
			structureStr.append(' ');
			structureStr.append(structure.getSuperClassName());
			structureStr.append(' ');
		}
		structureStr.append(OPENBRACE);
		structureStr.append(NEWLINE);
		structureStr.append(NEWLINE);

		CIMStructure[] nestedStructures = structure.getStructures();
		for (CIMStructure nestedStructure : nestedStructures) {
			structureStr.append(generateStructureMOF(nestedStructure, structureComments));
			structureStr.append(NEWLINE);
		}

		CIMEnumeration<?>[] enums = structure.getEnumerations();
		for (CIMEnumeration<?> enumeration : enums) {
			MOFCommentsMethod propertyComments = (structureComments == null) ? null : structureComments
					.getMethodComments(enumeration.getName());
			structureStr.append(generateEnumerationMOF(enumeration, propertyComments));
			structureStr.append(NEWLINE);
		}

		CIMClassProperty<?>[] props = structure.getProperties();
		for (CIMClassProperty<?> prop : props) {
			MOFComments propertyComments = (structureComments == null) ? null : structureComments
					.getMethodComments(prop.getName());
			structureStr.append(generateClassPropertyMOF(prop, propertyComments));
			structureStr.append(NEWLINE);
		}
		structureStr.append("};");

		return structureStr.toString();
	}
	
	/**
	 ***************************************************************************
	 * Create class property representation. Format is
	 * 
	 * <pre>
	 *     &lt;Property Qualifiers&gt; (NEWLINE)
	 *                    &lt;type&gt; &lt;property name&gt; (SEMICOLON)
	 * </pre>
	 * 
	 * @param prop -- The CIMProperty to be prepared as a String
	 * @param comments The MOF Comment object to be prefixed
	 * 
	 * @return MOF representation of the ClassProperty
	 *         ***************************************************************************
	 */
	protected String generateClassPropertyMOF(CIMClassProperty<?> prop, MOFComments comments)
	{
		String name = prop.getName(); // <propertyName>
		// A property with a null or empty name produces no text at all.
		if (name == null || name.length() == 0) {
			return "";
		}
		
		StringBuilder propStr = new StringBuilder();
		
		CIMDataType propType = prop.getDataType();
		propStr.append(formatQualifiers(prop.getQualifiers(), INDENT + INDENT, comments));
		propStr.append(INDENT);
		propStr.append(generateDataTypeMOF(propType));
		propStr.append(SPACE);
		propStr.append(name);
		if (propType != null && propType.isArray()) {
			propStr.append("[]");
		}

		// Append value, if available; a reference gets no value
		if (prop.getValue() != null && prop.getDataType().getType() != CIMDataType.REFERENCE) {
			// A property with an empty array value gets no initializer at all, only its
			// declaration.
			if (prop.getDataType().isArray()) { // only if it is an array
				Object arrValue = prop.getValue();
				// only if array contains valid elements
				if (((Object[]) arrValue).length > 0) {
					propStr.append(" = ");
					propStr.append(OPENBRACE);
					propStr.append(generateValueMOF(arrValue, prop.getDataType()));
					propStr.append(CLOSEBRACE);
				}
			} else { // plain old datatype
				propStr.append(" = ");
				Object value = prop.getValue();
				if (value == null) {
					propStr.append("null");
				} else {
					propStr.append(generateValueMOF(value, prop.getDataType()));
				}
			}
		}

		propStr.append(SEMICOLON);
		propStr.append(NEWLINE);
		return propStr.toString();
	}

	/**
	 ***************************************************************************
	 * Create instance property representation as per the MOF specification.
	 * Format is
	 * 
	 * <pre>
	 *     &lt;property name&gt; '=' &lt;value&gt;;
	 * </pre>
	 * 
	 * @param prop
	 * @param comments
	 *            The MOF Comment object to be prefixed
	 * 
	 * @return MOF representation of the InstanceProperty
	 ***************************************************************************
	 */
	protected String generatePropertyMOF(CIMProperty<?> prop, MOFComments comments)
	{
		String name = prop.getName(); // <propertyName>
		if (name == null || name.length() == 0) {
			return "";
		}
		StringBuilder propStr = new StringBuilder();
		if (null != comments) {
			String preComment = comments.getPreComment();
			if (null != preComment) {
				if (!preComment.equals("")) {
					propStr.append(comments);
				}
			}
		}
		propStr.append(INDENT);
		propStr.append(name);
		propStr.append(" = ");

		// for null values
		Object value = prop.getValue(); // value
		// Both a null value and an empty array are written as "null".
		if (value == null) {
			propStr.append("null");
		} else { // arrays
			if (prop.getDataType().isArray()) {
				// only if array contains valid elements
				if (((Object[]) value).length > 0) {
					propStr.append(OPENBRACE);
					propStr.append(generateValueMOF(value, prop.getDataType()));
					propStr.append(CLOSEBRACE);
				} else {
					// An empty array is written as null, not as empty braces.
					propStr.append("null");
				}
			} else {
				// for normal values
				propStr.append(generateValueMOF(value, prop.getDataType()));
			}

		}

		propStr.append(SEMICOLON);
		propStr.append(NEWLINE);

		return propStr.toString();
	}

	/**
	 ***************************************************************************
	 * Generates MOF equivalent of the data type. Format is:
	 * 
	 * <pre>
	 * &lt;primitive class type&gt;
	 * </pre>
	 * 
	 * @return Data type of the class
	 ***************************************************************************
	 */
	protected String generateDataTypeMOF(CIMDataType dtype)
	{
		if (null == dtype) {
			throw new IllegalArgumentException();
		}

		// Type codes outside the listed cases throw IllegalArgumentException, as does a null type.
		switch (dtype.getType()) {
		case CIMDataType.UINT8:
			return "uint8";
		case CIMDataType.SINT8:
			return "sint8";
		case CIMDataType.UINT16:
			return "uint16";
		case CIMDataType.SINT16:
			return "sint16";
		case CIMDataType.UINT32:
			return "uint32";
		case CIMDataType.SINT32:
			return "sint32";
		case CIMDataType.UINT64:
			return "uint64";
		case CIMDataType.SINT64:
			return "sint64";
		case CIMDataType.STRING:
			return "string";
		case CIMDataType.BOOLEAN:
			return "boolean";
		case CIMDataType.REAL32:
			return "real32";
		case CIMDataType.REAL64:
			return "real64";
		case CIMDataType.DATETIME:
			return "datetime";
		case CIMDataType.OCTETSTRING:
			return "octetstring";
			// <Class name> REF
		case CIMDataType.REFERENCE:
			// A reference is written as the class name followed by REF.
			StringBuilder ref = new StringBuilder();
			ref.append(dtype.getClassName());
			ref.append(SPACE);
			ref.append("REF");
			return ref.toString();
			// <Class name>
		case CIMDataType.INSTANCE:
		case CIMDataType.ENUMERATION:
		case CIMDataType.UNKNOWN:
			// Instances, enumerations and unknown types are written as the bare class name.
			return dtype.getClassName();
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 ***************************************************************************
	 * Returns the MOF equivalent of the datetime value. Format is:
	 * 
	 * <pre>
	 * "&lt;date/time string&gt;"
	 * </pre>
	 * 
	 * @param date -- The CIMDateTime to be converted to a String
	 * 
	 * @return Date/time in MOF format
	 ***************************************************************************
	 */
	protected String generateDateTimeMOF(CIMDateTime date)
	{
		// A null date is rejected with IllegalArgumentException instead of being written as null.
		if (null == date) {
			throw new IllegalArgumentException();
		}

		StringBuilder dateStr = new StringBuilder();
		dateStr.append(QUOTE);
		dateStr.append(date.getDateTimeString());
		dateStr.append(QUOTE);

		return dateStr.toString();
	}

	/**
	 ***************************************************************************
	 * Returns the MOF representation of the CIMInstance.
	 * 
	 * @param instance -- The CIMInstance to be converted to a String
	 * 
	 * @return MOF representation of the Instance
	 ***************************************************************************
	 */
	protected String generateInstanceMOF(CIMInstance instance)
	{
		StringBuilder instanceStr = new StringBuilder();
		instanceStr.append("instance");
		instanceStr.append(' ');
		instanceStr.append("of");
		instanceStr.append(' ');
		instanceStr.append(instance.getClassName());
		instanceStr.append(' ');
		instanceStr.append(OPENBRACE);
		instanceStr.append(NEWLINE);
		instanceStr.append(NEWLINE);

		CIMProperty<?>[] properties = instance.getProperties();
		if (properties.length > 0) {
			// No separator is added between properties. Each property's generated text must carry
			// its own line end.
			instanceStr.append(generateArrayMOFString(properties, "", false, false, false));
		}

		instanceStr.append(CLOSEBRACE);
		instanceStr.append(SEMICOLON);

		return instanceStr.toString();
	}

	/**
	 ***************************************************************************
	 * Creates method representation. Format is:
	 * 
	 * <pre>
	 * &lt;Method Qualifiers&gt; NEWLINE
	 *              &lt;Method ReturnType&gt; &lt;Method Name&gt; '(' NEWLINE
	 *              &lt;Method Parameters&gt; ');' NEWLINE
	 * </pre>
	 * @param method -- The CIMMethod to be prepared as a String
	 * @param comments The MOF Comment object to be prefixed
	 * 
	 * @return MOF representation of the method
	 ***************************************************************************
	 */
	protected String generateMethodMOF(CIMMethod<?> method, MOFCommentsMethod comments)
	{
		// A method with a null or empty name produces no text at all.
		String name = method.getName();
		if (name == null || name.length() == 0) {
			return "";
		}
		StringBuilder methodStr = new StringBuilder();
		if (null != comments) {
			String preComment = comments.getPreComment();
			if (null != preComment) {
				if (!preComment.equals("")) {	
					methodStr.append(comments);
				}
			}
		}
		methodStr.append(formatQualifiers(method.getQualifiers(), INDENT + INDENT, comments));
		methodStr.append(INDENT);

		methodStr.append(method.getDataType());
		methodStr.append(SPACE);
		methodStr.append(name);
		methodStr.append('(');
		methodStr.append(NEWLINE);
		// Parameters are joined with "," plus a newline, and the closing parenthesis follows the
		// last one directly.
		methodStr.append(generateArrayMOFString(method.getParameters(), "", false, true, true));
		methodStr.append(")");
		methodStr.append(SEMICOLON);
		methodStr.append(NEWLINE);

		return methodStr.toString();
	}

	/**
	 ***************************************************************************
	 * Main MOF generator method. Creates the MOF representation of the given
	 * CIM object or Java value.
	 * 
	 * @param nsObj
	 *            Any CIM object or Java datatype
	 * 
	 * @return MOF String of the provided object
	 ***************************************************************************
	 */
	abstract public String generateMOF(Object nsObj);

	/**
	 ***************************************************************************
	 * Retrieves the MOF representation a CIMParameter. Format is:
	 * 
	 * <pre>
	 * &lt;CIMQualifier&gt;&lt;type&gt;&lt;paraname&gt;
	 * </pre>
	 * 
	 * @param param -- The CIMParameter to be prepared as a String
	 * @param comments The MOF Comment object to be prefixed
	 * 
	 * @return MOF for the parameter
	 ***************************************************************************
	 */
	protected String generateParameterMOF(CIMParameter<?> param, MOFComments comments)
	{
		StringBuilder paramStr = new StringBuilder();
		paramStr.append(formatQualifiers(param.getQualifiers(), INDENT + INDENT + INDENT, comments));
		paramStr.append(INDENT + INDENT);
		paramStr.append(param.getDataType());
		paramStr.append(' ');
		paramStr.append(param.getName());
		if (param.getDataType() != null && param.getDataType().isArray()) {
			paramStr.append("[]");
		}

		return paramStr.toString();
	}

	/**
	 ***************************************************************************
	 * Creates enumeration representation. Format is:
	 * 
	 * <code><pre>
	 * &lt;enum qualifiers&gt; (NEWLINE)
	 *        'enumeration' &lt;enum name&gt; Colon &lt;Datatype&gt; '{' (NEWLINE)
	 *        &lt;option&gt; &lt;Space&gt; '=' &lt;Space&gt; &lt;value&gt; (DELIMITER)
	 *        &lt;repeat for multiple enumerated values&gt;
	 *        '};'
	 * </pre>
	 * </code>
	 * 
	 * @param enumeration -- The CIMEnumeration to be prepared as a String
	 * @param comments The MOF Comment object to be prefixed
	 * 
	 * @return MOF representation of the enumeration
	 ***************************************************************************
	 */
	protected String generateEnumerationMOF(CIMEnumeration<?> enumeration, MOFComments comments)
	{
		StringBuilder enumStr = new StringBuilder();

		if ((null != comments) && (null != comments.getPreComment())
				&& (!"".equals(comments.getPreComment()))) {
			enumStr.append(comments.getPreComment());
			enumStr.append('\n');
		}

		enumStr.append(formatQualifiers(enumeration.getQualifiers(), INDENT, comments));
		enumStr.append("enumeration");
		enumStr.append(' ');
		enumStr.append(enumeration.getName());
		enumStr.append(" : ");
		enumStr.append(enumeration.getDataType());
		enumStr.append(' ');
		enumStr.append(OPENBRACE);
		enumStr.append(NEWLINE);

		CIMEnumerationEntry[] entries = enumeration.getEntries();

		for (int i = 0; i < entries.length; i++) {
			enumStr.append(formatQualifiers(entries[i].getQualifiers(), INDENT + INDENT, null));
			enumStr.append(INDENT);

			enumStr.append(entries[i].getName());

			enumStr.append(" = ");

			enumStr.append(generateValueMOF(entries[i].getValue(), enumeration.getDataType()));
			// Every entry except the last is followed by a comma. Entry qualifiers are formatted
			// without comments.
			if (i < entries.length - 1) {
				enumStr.append(",");
			}
			enumStr.append(NEWLINE);
		}

		enumStr.append(CLOSEBRACE);
		enumStr.append(SEMICOLON);
		enumStr.append(NEWLINE);

		return enumStr.toString();
	}

	/**
	 ***************************************************************************
	 * Generates MOF for QualifierType
	 * 
	 * <code><pre>
	 * [qualifiers] (NEWLINE) 
	 * 'qualifierType' &lt;QualifierName&gt; Colon &lt;Datatype&gt; (NEWLINE) 
	 * &lt;Scope statement&gt; (NEWLINE) &lt;Policy statement&gt; (NEWLINE)
	 * </pre></code>
	 * 
	 * @param qualifierType
	 * @param comments
	 *            The MOF Comment object to be prefixed
	 *            
	 * @return MOF for the QualifierType.
	 ***************************************************************************
	 */
	protected String generateQualifierTypeMOF(CIMQualifierType<?> qualifierType, MOFComments comments)
	{
		StringBuilder qTypeStr = new StringBuilder();

		if ((null != comments) && (null != comments.getPreComment())
				&& (!"".equals(comments.getPreComment()))) {
			qTypeStr.append(comments.getPreComment());
			qTypeStr.append('\n');
		}
		qTypeStr.append(formatQualifiers(qualifierType.getQualifiers(), INDENT, comments));

		// <name> of the CIMQualifier
		qTypeStr.append("qualifierType");
		qTypeStr.append(' ');
		qTypeStr.append(qualifierType.getName());
		qTypeStr.append(" : ");
		qTypeStr.append(qualifierType.getDataType());

		// Array qualifier types get "[]" and no default. Scalars always get " = " plus a value,
		// which is "null" when there is none.
		if (qualifierType.getDataType().isArray()) {
			qTypeStr.append("[]");
		}

		else {
			qTypeStr.append(" = ");
			qTypeStr.append(generateValueMOF(qualifierType.getValue(), qualifierType.getDataType()));
		}
		qTypeStr.append('\n');

		// SCOPE GENERATION
		// we have to generate scope only if scope found
		if (qualifierType.getScope() != 0x0) {
			// indent
			qTypeStr.append("    ");
			qTypeStr.append("Scope");
			qTypeStr.append('(');

			int scope = qualifierType.getScope();
			// 1023 is the OR of every single scope bit, from 1 through 512. That value is written
			// as "any" instead of a list of names.
			if (scope == 1023) {
				qTypeStr.append("any");
			} else {
				// collect the name of every scope whose bits are all set in the value
				int[] scopes = CIMScope.getScopes();
				ArrayList<String> strScopes = new ArrayList<String>();
				for (int i = 0; i < scopes.length; i++) {
					int currscope = scopes[i];
					// A scope name is kept only when all of its bits are set in the value. The
					// names come out in the order CIMScope.getScopes returns them, joined by ", ".
					int rem = (scope & currscope);
					if (rem == currscope) {
						strScopes.add(generateScopeMOF(currscope));
					}
				}

				// now to the arraylist iterate and prepare the string
				for (int j = 0; j < strScopes.size(); j++) {
					qTypeStr.append(strScopes.get(j));
					if (j + 1 != strScopes.size()) {
						qTypeStr.append(", ");
					}
				}
			} // for else
			qTypeStr.append(')');
		} // for scope

		// policy
		if (null != qualifierType.getPolicy()) {
			// The policy goes on its own indented line. The semicolon below ends either the
			// policy, the scope or the type line.
			qTypeStr.append(" ");
			qTypeStr.append('\n');
			qTypeStr.append("    ");
			qTypeStr.append("policy");
			qTypeStr.append('(');
			qTypeStr.append(qualifierType.getPolicy().toString());
			qTypeStr.append(')');
		}
		qTypeStr.append(SEMICOLON);
		qTypeStr.append('\n');

		return qTypeStr.toString();
	}

	/**
	 ***************************************************************************
	 * 
	 * @param scopeVal
	 * @return MOF for the scope value
	 ***************************************************************************
	 */
	protected String generateScopeMOF(int scopeVal)
	{
		// Only single scope bits or 1023 are accepted. A combined value such as 66 throws
		// IllegalArgumentException, so callers must split values into bits first.
		switch (scopeVal) {
		case 1:
			return "association";
		case 2:
			return "class";
		case 4:
			return "enumeration";
		case 8:
			return "enumerationValue";
		case 16:
			return "method";
		case 32:
			return "parameter";
		case 64:
			return "property";
		case 128:
			return "qualifierType";
		case 256:
			return "reference";
		case 512:
			return "structure";
		case 1023:
			return "any";

		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 ***************************************************************************
	 * Creates string representation of the CIMQualifier. Format is:
	 * 
	 * <pre>
	 * &lt;Qualifer Name&gt; [ &lt;QualifierValue &gt; ]
	 * </pre>
	 * 
	 * @return String representation of the CIMQualifier
	 ***************************************************************************
	 */
	protected String generateQualifierMOF(CIMQualifier<?> qualifier)
	{
		StringBuilder qualifierStr = new StringBuilder(qualifier.getName());

		Object value = qualifier.getValue();
		if (value != null) { // arrays
			// Array elements are quoted but not escaped here, unlike the scalar path.
			if (qualifier.getDataType().isArray()) {
				Object[] arr = (Object[]) value;

				qualifierStr.append(" { ");
				for (int i = 0; i < arr.length; i++) {
					qualifierStr.append('\"');
					qualifierStr.append(arr[i]);
					qualifierStr.append('\"');

					if (i != (arr.length - 1)) {
						qualifierStr.append(", ");
					}
				}
				qualifierStr.append(" }");

			} else if (!(value instanceof Boolean)) { // for normal values
				// Booleans append nothing after the name, whatever their value. Other scalars go
				// in parentheses, and only String values are quoted.
				qualifierStr.append(" ( ");

				if (value instanceof String) {
					qualifierStr.append('\"');
					qualifierStr.append(escape(value.toString()));
					qualifierStr.append('\"');
				} else {
					qualifierStr.append(escape(value.toString()));
				}

				qualifierStr.append(" )");
			}// if else array
		}

		return qualifierStr.toString();
	}

	/*
	 * How to generate this value, as string, depends on the dataType
	 */
	private String generateValueMOF(Object value, CIMDataType dataType)
	{
		StringBuilder valueStr = new StringBuilder();
		

		if (value != null) {
			// Arrays come out as elements separated by ", " with no braces. Callers add the braces
			// themselves.
			if (dataType != null && dataType.isArray()) {
				valueStr.append(generateArrayMOFString((Object[])value, "", false, true, false));
			} else { // normal data types
				// With a null dataType, a non-null scalar appends nothing, so the result is an
				// empty string.
				if (null != dataType)
				if (value instanceof String || value instanceof CIMObjectPath) {
					// enumeration values are written without quotes
					if (dataType.getType() != CIMDataType.ENUMERATION)
						valueStr.append(QUOTE);
					valueStr.append(escape(value.toString()));
					if (dataType.getType() != CIMDataType.ENUMERATION)
						valueStr.append(QUOTE);
				} else {
					// A datetime is quoted by generateDateTimeMOF. Other values are written through
					// toString, without quotes or escaping.
					valueStr.append(value instanceof CIMDateTime
						? generateDateTimeMOF((CIMDateTime) value) : value);
				}
			}

		} else {
			// A null value becomes the literal "null" whatever the data type.
			valueStr.append("null");
		}
		
		
		return valueStr.toString();
	}
	
    protected static String escape(String s) throws IllegalArgumentException
    {
        // A null string fails here with a NullPointerException. Callers must pass non-null text.
        int len = s.length();
        StringBuilder result = new StringBuilder(len);

        for (int i = 0; i < len; i++) {
			switch (s.charAt(i)) {
			case '\b':
				result.append("\\b");
				break;
			case '\t':
				result.append("\\t");
				break;
			case '\n':
				result.append("\\n");
				break;
			case '\f':
				result.append("\\f");
				break;
			case '\r':
				result.append("\\r");
				break;
			case '\"':
				result.append("\\\"");
				break;
			case '\'':
				result.append("\\\'");
				break;
			case '\\':
				result.append("\\\\");
				break;
			case '\0': // null characters are dropped
				break;

			default: // \x escape sequence for non-ascii-printable chars
				char c;
				// Control characters below space, and everything above '~' including DEL, become
				// \x plus four hex digits. A char never needs more than four digits.
				if ((c = s.charAt(i)) < ' ' || c > '~') {
					String hex = Integer.toString(c, 16);
					result.append("\\x" + "0000".substring(hex.length()) + hex);
				} else {
					result.append(c);
				}
				break;
			} //end of the switch statement
		}
		return result.toString();
    }
    
    
	/**
	 * Formats the qualifiers in multi-line format.
	 * 
	 * @param qualifierArray
	 * @param indent
	 * @param comments
	 * @return The format qualifiers
	 */
	private String formatQualifiers(CIMQualifier<?>[] qualifierArray, String indent, MOFComments comments)
	{
		// Order the qualifiers for display
		CIMQualifier<?>[] qs = MOFStyleQualifiers.sortQualifiers(qualifierArray);
		// Qualifiers are sorted before layout, so line breaks and separators follow the sorted
		// order, not the order the object returns.
		return qualifiersToMOFString(qs, indent, comments);
	}


	/**
	 * Creates string representation for all the CIMQualifiers. Format is:
	 * <p>
	 * 
	 * <pre>
	 * [ &lt;All generated qualifiers seperated by DELIMITER&gt; ]
	 * </pre>
	 * 
	 * @param qualifiers
	 * @param indent
	 * @param comments
	 * @return MOF for all Qualifers
	 */
	private String qualifiersToMOFString( CIMQualifier<?>[] qualifiers, String indent, MOFComments comments)
	{

		if ((qualifiers == null) || (qualifiers.length < 1)) {
			return "";	
		}

		// Qualifier lines wrap at 75 columns minus the indent. With INDENT + INDENT (6 spaces),
		// for example, each line may hold 69 characters beyond the indent.
		int lineWidth = 75 - indent.length();
		String extraIndent = "    ";
		StringBuilder newQualifiers = new StringBuilder();
		StringBuilder qualifier = new StringBuilder(); // <name> [ <valueStr> ]
		if (qualifiers.length > 0) {
			qualifier.append(indent);
			qualifier.append('[');
		}

		int i = 0; // for qualifier index
		if (qualifiers != null) {
			for (CIMQualifier<?> cimQualifier : qualifiers) {
				i++;	
				// Null entries are skipped. They still advance i, and i decides whether a ", "
				// separator follows each qualifier.
				if (null == cimQualifier) {
					if (qualifiers.length == i) {
						break;
					}	
					continue;
				}
				String qualifierName = cimQualifier.getName();

				// If the name plus two characters of room would overflow, the current line is
				// flushed. The next qualifier then starts a new line at indent plus one space,
				// after its comment if one is set.
				if (qualifier.length() + qualifierName.length() + 2 > lineWidth) {
					newQualifiers.append(qualifier.toString());
					newQualifiers.append(NEWLINE);
					qualifier = new StringBuilder();
					if (null != comments) {
						String qualifierComment = comments.getQualifierComment(qualifierName);
						if ((null != qualifierComment) && (!"".equals(qualifierComment))) {
							qualifier.append(qualifierComment);
						}
					}
					qualifier.append(indent);
					qualifier.append(SPACE);
				} else {
					if ((null != comments)
							&& (null != comments.getQualifierComment(qualifierName))
							&& (!"".equals(comments
									.getQualifierComment(qualifierName)))) {
						newQualifiers.append(qualifier.toString());
						qualifier = new StringBuilder();
						qualifier.append(comments.getQualifierComment(qualifierName));
						qualifier.append(indent);
						qualifier.append(SPACE);
					}
				}

				qualifier.append(qualifierName);
				Object value = cimQualifier.getValue();
				if (value != null) {
					// Array values go inside braces, with every element quoted and only String
					// elements trimmed and escaped. The qualifier always closes its line here, so
					// the scalar handling below is skipped through continue.
					if (cimQualifier.getValue() instanceof Object[]) {
						Object[] array = (Object[]) cimQualifier.getValue();
						qualifier.append(" { ");
						for (int j = 0; j < array.length; j++) {
							StringBuilder object = new StringBuilder();
							object.append('\"');
							if (array[j] instanceof String) {
								
								object.append(escape(((String) array[j])
										.trim()));
							} else {
								object.append(array[j]);
							}
							object.append('\"');

							if (j != array.length - 1) {
								object.append(", ");
							}

							// Wrapping happens per element. Continuation lines use indent plus the
							// four-space extraIndent, so elements sit further right than qualifier
							// names.
							if (qualifier.length() + object.length() > lineWidth) {
								newQualifiers.append(qualifier.toString());
								newQualifiers.append(NEWLINE);
								qualifier = new StringBuilder();
								qualifier.append(indent);
								qualifier.append(extraIndent);
							}
							qualifier.append(object);
						}
						qualifier.append(" }");
						// Only when more entries follow is ", " added and the line flushed. The
						// last qualifier stays in the buffer so that "]" lands on its line.
						if (i < qualifiers.length) {
							qualifier.append(", ");
							newQualifiers.append(qualifier.toString());
							newQualifiers.append(NEWLINE);
							qualifier = new StringBuilder();
							qualifier.append(indent);
							qualifier.append(SPACE);
						}
						continue;
					}

					value = cimQualifier.getValue();
					// Boolean values take a separate path below. True writes the bare name and
					// false writes "( false )".
					if (!(value instanceof Boolean)) {
						qualifier.append(" ( ");

						StringBuilder tempValue = new StringBuilder();
						if (value instanceof String) {
							String tempQualifierValue = ((String) value)
									.trim();
							int qualifierLength = tempQualifierValue.length();
							// The value is measured after trimming. The 3 covers the surrounding
							// quotes and one more character. If the value does not fit after the
							// name, it moves to a continuation line.
							if ((qualifierLength
									+ qualifier.length() + 3) > lineWidth) {
								newQualifiers.append(qualifier
										.toString());
								newQualifiers.append(NEWLINE);
								qualifier = new StringBuilder();
								qualifier.append(indent);
								qualifier.append(extraIndent);

								// The value is longer than a whole line even by itself. It is
								// split on spaces into words, and every wrapped line ends and
								// restarts with a quote, so the value becomes a run of adjacent
								// string literals.
								if ((qualifierLength + 3) > lineWidth) {
									// too long for one line: split into words and wrap them
									qualifier.append('\"');
									StringTokenizer strTok = new StringTokenizer(
											tempQualifierValue, " ");
									while (strTok.hasMoreTokens()) {
										String str = strTok.nextToken();

										// A word with an embedded newline is cut at each newline.
										// Every part except the last ends with an escaped \n and a
										// closing quote, and the next part starts on a new quoted
										// continuation line.
										if (str.contains("\n")) {
											String[] strArray = str
													.split("\n");

											int k = 0;
											for (String innerStr : strArray) {
												k++;
												qualifier
														.append(escape(innerStr));

												if (k != strArray.length) {
													qualifier.append("\\n");
													qualifier.append('\"');
													newQualifiers.append(qualifier);
													newQualifiers.append(NEWLINE);
													qualifier = new StringBuilder();
													qualifier.append(indent);
													qualifier.append(extraIndent);
													qualifier.append('\"');
												} else {
													qualifier.append(SPACE);
												}

											}

										}
										else {

											// Before appending, the word is measured with its
											// separating space and a closing quote. If it would
											// overflow, the open literal is closed and a new one
											// is started on the next line.
											if ((qualifier.length()
													+ str.length() + 2) > lineWidth) {
												qualifier.append('\"');
												newQualifiers.append(qualifier);
												newQualifiers.append(NEWLINE);
												qualifier = new StringBuilder();
												qualifier.append(indent);
												qualifier.append(extraIndent);
												qualifier.append('\"');
											}
											qualifier.append(escape(str));
											if (strTok.hasMoreTokens()) {
												qualifier.append(' ');
											}
										}

									}
									qualifier.append('\"');
								} else {
									qualifier.append('\"');
									qualifier.append(escape(tempQualifierValue));
									qualifier.append('\"');
								}
							} else {
								qualifier.append('\"');
								qualifier.append(escape(tempQualifierValue));
								qualifier.append('\"');
							}
						} else if (value != null) {
							// Non-string scalars are written through toString without escaping.
							// They are buffered in tempValue so that the wrap check below treats
							// them as a unit. String values never reach that buffer.
							tempValue.append(value.toString());
						} else {
							tempValue.append("null");
						}
						if ((qualifier.length() + tempValue.length()) > lineWidth) {
							newQualifiers.append(qualifier.toString());
							newQualifiers.append(NEWLINE);
							qualifier = new StringBuilder();
							qualifier.append(indent);
							qualifier.append(extraIndent);
						}
						qualifier.append(tempValue);

						qualifier.append(" )");
						if (i < qualifiers.length) {
							qualifier.append(", ");
							newQualifiers.append(qualifier.toString());
							newQualifiers.append(NEWLINE);
							qualifier = new StringBuilder();
							qualifier.append(indent);
							qualifier.append(SPACE);
						}
					} // Boolean
					else {
						// Boolean qualifiers never flush the line, so several of them in a row
						// share one line.
						if (((Boolean) value).equals(Boolean.FALSE)) {
							qualifier.append(" ( false )");
						}
						// for boolean values...
						if (i < qualifiers.length) {
							qualifier.append(", ");
						}
					}
				} // if value !=null
			} // end of for loop..
		}
		qualifier.append("]");
		qualifier.append(NEWLINE);
		newQualifiers.append(qualifier);
		return newQualifiers.toString();
	}
}
