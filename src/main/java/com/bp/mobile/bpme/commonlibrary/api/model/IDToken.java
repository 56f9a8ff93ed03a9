package com.bp.mobile.bpme.commonlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import com.google.gson.internal.Primitives;

/**
 * A class which represents an id token.
 */
public class IDToken implements Parcelable
{
	/** Creator to create parcelable */
	public static final Creator<IDToken> CREATOR = new Creator<IDToken>()
	{
		@Override
		public IDToken createFromParcel(final Parcel parcel)
		{
			return new IDToken(parcel);
		}

		@Override
		public IDToken[] newArray(final int size)
		{
			return new IDToken[size];
		}
	};

	/**
	 * Header part of the token
	 */
	private final JOSEHeader joseHeader;
	/**
	 * Payload part of the token
	 */
	private final IDTokenPayload payload;
	/**
	 * Signature part of the token
	 */
	private final String signature;

	public IDToken(final JOSEHeader joseHeader, final IDTokenPayload payload, final String signature)
	{
		this.joseHeader = joseHeader;
		this.payload = payload;
		this.signature = signature;
	}

	/**
	 * factory method to create an instance from a {@link String}.
	 *
	 * @param idTokenString
	 *            - a {@link String} to create IDToken from.
	 * @return - the converted Token, or {@code null} if the String cannot be converted.
	 */
	public static IDToken from(final String idTokenString)
	{
		try
		{
			// split drops trailing empty strings, so "h.p." yields two parts and decode returns
			// null; more than three parts are accepted and the extras are ignored.
			return decode(idTokenString.split("\\."));
		} catch (Exception e)
		{
			// Any failure becomes null: bad Base64, malformed JSON, a null input string or a
			// payload that parses to nothing.
			return null;
		}
	}

	/**
	 * A helper method to check whether this {@link IDToken} is valid or not
	 *
	 * @param idToken
	 *            IDToken to be validated
	 * @return true if IDToken is valid otherwise false
	 */
	public static boolean isValid(final IDToken idToken)
	{
		// Only presence is checked here; exp, iat and the signature value are not examined.
		return idToken != null
				&& idToken.getJoseHeader() != null
				&& idToken.getPayload() != null
				&& !TextUtils.isEmpty(idToken.getSignature());
	}

	/**
	 * Decodes the components of the token
	 *
	 * @param components
	 *            - the components of the token (JOSE Header, Payload, Signature) (Header and Payload components are encoded in Base64)
	 * @return - returns decoded IDToken
	 * @throws JsonSyntaxException
	 *             Exception
	 */
	private static IDToken decode(String[] components) throws JsonSyntaxException
	{
		// The order is header, payload, signature, as in a dot-joined JWT.
		if (components != null && components.length >= 3)
		{
			final Gson gson = new Gson();
			final String jsonJoseHeader = decodeBase64(components[0]);
			final String jsonPayload = decodeBase64(components[1]);
			// The signature stays in its encoded text form and is never Base64-decoded.
			final String signature = components[2];

			Type type = TypeToken.get(JOSEHeader.class).getType();
			JOSEHeader joseHeader = Primitives.wrap(JOSEHeader.class).cast(jsonJoseHeader == null ? null : gson.fromJson(new StringReader(jsonJoseHeader), type));

			type = TypeToken.get(IDTokenPayloadAddress.class).getType();
			IDTokenPayloadAddress idTokenPayload = Primitives.wrap(IDTokenPayloadAddress.class)
					.cast(jsonPayload == null ? null : gson.fromJson(new StringReader(jsonPayload), type));

			// Only exp, iat and customAttributes reach IDTokenPayload; the other parsed claims are
			// dropped. A payload that parses to null throws here, and from turns that into null.
			IDTokenPayload payload = new IDTokenPayload();
			payload.exp = idTokenPayload.exp;
			payload.iat = idTokenPayload.iat;
			payload.customAttributes = idTokenPayload.customAttributes;

			return new IDToken(joseHeader, payload, signature);
		}

		return null;
	}

	/**
	 * Decodes a string from Base64 format into a UTF-8 encoded string
	 *
	 * @param toDecode
	 *            - the string to decode from Base64
	 * @return - a UTF-8 encoded string
	 */
	private static String decodeBase64(final String toDecode)
	{
		if (TextUtils.isEmpty(toDecode))
		{
			return "";
		} else
		{
			// Malformed Base64 throws IllegalArgumentException, which reaches the catch in from.
			return new String(Base64.decode(toDecode.replace('-', '+').replace('_', '/'), Base64.DEFAULT), StandardCharsets.UTF_8);
		}
	}

	public JOSEHeader getJoseHeader()
	{
		return joseHeader;
	}

	public IDTokenPayload getPayload()
	{
		return payload;
	}

	public String getSignature()
	{
		return signature;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Write order must match the Parcel constructor's read order.
		dest.writeParcelable(joseHeader, flags);
		dest.writeParcelable(payload, flags);
		dest.writeString(signature);
	}

	protected IDToken(Parcel in)
	{
		joseHeader = in.readParcelable(JOSEHeader.class.getClassLoader());
		payload = in.readParcelable(IDTokenPayload.class.getClassLoader());
		signature = in.readString();
	}
}
