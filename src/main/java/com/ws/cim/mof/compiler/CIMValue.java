package com.ws.cim.mof.compiler;

import com.ws.cim3.utilities.CIMUtilities;

import java.lang.reflect.Array;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

/**
 * Turns the values the MOF front end holds in CIMMutableValues into the Java values of a CIM data
 * type, given by its javax.cim.CIMDataType type code.
 */
public final class CIMValue
{
	private CIMValue()
	{
	}

	/**
	 * A null mutable value or held value gives null, a value already of the type's Java class is
	 * kept, and literal text is converted.
	 * 
	 * @throws IllegalArgumentException if the text does not fit the type
	 */
	public static Object getValueFromMutableValue(int type, CIMMutableValue value)
	{
		Object held = value == null ? null : value.getValue();
		if (held == null || javaClass(type).isInstance(held))
		{
			return held;
		}
		String text = held.toString();
		try
		{
			switch (type)
			{
			case CIMDataType.UINT8:
				return new UnsignedInteger8(CIMUtilities.toInteger(text, 8, false).shortValue());
			case CIMDataType.UINT16:
				return new UnsignedInteger16(CIMUtilities.toInteger(text, 16, false).intValue());
			case CIMDataType.UINT32:
				return new UnsignedInteger32(CIMUtilities.toInteger(text, 32, false).longValue());
			case CIMDataType.UINT64:
				return new UnsignedInteger64(CIMUtilities.toInteger(text, 64, false));
			case CIMDataType.SINT8:
				return Byte.valueOf(CIMUtilities.toInteger(text, 8, true).byteValue());
			case CIMDataType.SINT16:
				return Short.valueOf(CIMUtilities.toInteger(text, 16, true).shortValue());
			case CIMDataType.SINT32:
				return Integer.valueOf(CIMUtilities.toInteger(text, 32, true).intValue());
			case CIMDataType.SINT64:
				return Long.valueOf(CIMUtilities.toInteger(text, 64, true).longValue());
			case CIMDataType.REAL32:
				return Float.valueOf(text);
			case CIMDataType.REAL64:
				return Double.valueOf(text);
			case CIMDataType.BOOLEAN:
				if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))
				{
					return Boolean.valueOf(text);
				}
				break;
			case CIMDataType.STRING:
				return text;
			case CIMDataType.CHAR16:
				if (text.length() == 1)
				{
					return Character.valueOf(text.charAt(0));
				}
				break;
			case CIMDataType.DATETIME:
				return new CIMDateTime(text);
			case CIMDataType.REFERENCE:
				return new CIMObjectPath(text);
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// the message below names the text and the type
		}
		throw new IllegalArgumentException("\"" + text + "\" is not a value of CIM data type " + type);
	}

	/**
	 * Each element converted as by getValueFromMutableValue, in an array whose element class is the
	 * type's Java class; null gives null.
	 */
	public static Object[] getArrayValueFromMutableValue(int type, CIMMutableValue[] values)
	{
		if (values == null)
		{
			return null;
		}
		Object[] result = (Object[]) Array.newInstance(javaClass(type), values.length);
		for (int i = 0; i < values.length; i++)
		{
			result[i] = getValueFromMutableValue(type, values[i]);
		}
		return result;
	}

	private static Class<?> javaClass(int type)
	{
		switch (type)
		{
		case CIMDataType.UINT8:
			return UnsignedInteger8.class;
		case CIMDataType.UINT16:
			return UnsignedInteger16.class;
		case CIMDataType.UINT32:
			return UnsignedInteger32.class;
		case CIMDataType.UINT64:
			return UnsignedInteger64.class;
		case CIMDataType.SINT8:
			return Byte.class;
		case CIMDataType.SINT16:
			return Short.class;
		case CIMDataType.SINT32:
			return Integer.class;
		case CIMDataType.SINT64:
			return Long.class;
		case CIMDataType.REAL32:
			return Float.class;
		case CIMDataType.REAL64:
			return Double.class;
		case CIMDataType.BOOLEAN:
			return Boolean.class;
		case CIMDataType.STRING:
			return String.class;
		case CIMDataType.CHAR16:
			return Character.class;
		case CIMDataType.DATETIME:
			return CIMDateTime.class;
		case CIMDataType.REFERENCE:
			return CIMObjectPath.class;
		case CIMDataType.OBJECT:
			return CIMInstance.class;
		default:
			throw new IllegalArgumentException("Unknown CIM data type " + type);
		}
	}
}
