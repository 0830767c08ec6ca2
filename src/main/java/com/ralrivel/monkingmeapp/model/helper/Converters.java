/*
 * Converts column values for Room: each @TypeConverter method turns an app type into a storable
 * String or Integer, and a matching method turns it back, so each pair must round-trip. Lists and
 * model objects go through Gson JSON, with a TypeToken carrying the generic type. Most enum pairs
 * write toString and write an empty string for null. RequestPath delegates to its own serialize
 * and deserialize. The methods share no state, and a new Gson is built on each call.
 */
package com.ralrivel.monkingmeapp.model.helper;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.common.enums.EntityType;
import com.ralrivel.monkingmeapp.common.enums.QuestActionType;
import com.ralrivel.monkingmeapp.common.enums.Redirection.Action;
import com.ralrivel.monkingmeapp.common.enums.Redirection.Page;
import com.ralrivel.monkingmeapp.common.enums.Redirection.SubPage;
import com.ralrivel.monkingmeapp.common.enums.Redirection.Tab;
import com.ralrivel.monkingmeapp.common.enums.RewardActionType;
import com.ralrivel.monkingmeapp.common.enums.SongType;
import com.ralrivel.monkingmeapp.model.WrappingModel;
import com.ralrivel.monkingmeapp.model.old.MerchaEntity;
import com.ralrivel.monkingmeapp.model.old.MerchaParentModel;
import com.ralrivel.monkingmeapp.model.old.PriceModel;
import com.ralrivel.monkingmeapp.model.old.UserModel.BirthDate;
import com.ralrivel.monkingmeapp.model.old.UserModel.Hashtag;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Converters {
    /**
     * Stores true as 1 and false as 0, the inverse of fromIntegerToBoolean.
     */
    @TypeConverter
    public static Integer fromBooleanToInteger( Boolean bool ) {
        return ( bool == true ) ? 1 : 0;
    }

    /**
     * Only exactly 1 reads back as true, and any other stored number, such as 0, 2 or -1, becomes
     * false.
     */
    @TypeConverter
    public static Boolean fromIntegerToBoolean( Integer integer ) {
        return ( integer == 1 ) ? true : false;
    }

    /**
     * Stores a Long as its decimal text, so 42L becomes "42", which fromStringToLong parses back.
     */
    @TypeConverter
    public static String fromLongToString( Long value ) {
        return value.toString();
    }

    /**
     * Parses text written by fromDoubleToString, and text that is not a number makes parseDouble
     * throw NumberFormatException.
     */
    @TypeConverter
    public static Double fromStringToDouble( String value ) {
        return Double.parseDouble( value );
    }

    /**
     * Double.toString may use exponent form, as in 1.0E10, which parseDouble still reads back to
     * the same value.
     */
    @TypeConverter
    public static String fromDoubleToString( Double value ) {
        return value.toString();
    }

    /**
     * Long.parseLong throws NumberFormatException on non-digit text and on values outside the long
     * range.
     */
    @TypeConverter
    public static Long fromStringToLong( String value ) {
        return Long.parseLong( value );
    }

    @TypeConverter
    public static ArrayList<String> fromStringToALString( String value ) {
        // The anonymous TypeToken subclass captures ArrayList<String>, so Gson knows the element
        // type despite erasure; the JSON ["a","b"] yields a two-element list.
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        return new Gson().fromJson( value, listType );
    }

    /**
     * Writes the list as a JSON array such as ["a","b"], which either fromStringToALString or
     * fromStringToListString can read.
     */
    @TypeConverter
    public static String fromALStringToString( ArrayList<String> value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static List<String> fromStringToListString( String value ) {
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson( value, listType );
    }

    @TypeConverter
    public static String fromListStringToString( List<String> value ) {
        // Passing the List<String> type makes Gson serialize by the declared type rather than by
        // the runtime list class.
        Type listType = new TypeToken<List<String>>() {}.getType();
        Gson gson = new Gson();
        return gson.toJson( value, listType );
    }

    @TypeConverter
    public static ArrayList<Long> fromStringToALLong( String value ) {
        // Numbers in the JSON array are read as Long because of the captured element type, so
        // [1,2] gives 1L and 2L.
        Type listType = new TypeToken<ArrayList<Long>>() {}.getType();
        return new Gson().fromJson( value, listType );
    }

    @TypeConverter
    public static String fromALLongToString( ArrayList<Long> value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static ArrayList<Integer> fromStringToALInt( String value ) {
        Type listType = new TypeToken<ArrayList<Integer>>() {}.getType();
        ArrayList<Integer> list = new Gson().fromJson( value, listType );
        // Unlike the other list readers, this one never returns null: when Gson yields null, as it
        // does for null input, an empty list is returned instead.
        return ( list != null ) ? list : new ArrayList<>();
    }

    @TypeConverter
    public static String fromALIntToString( ArrayList<Integer> value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static JSONObject fromStringToJSONObject( String value ) {
        Type type = new TypeToken<JSONObject>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson( value, type );
    }

    @TypeConverter
    public static String fromJSONObjectToString( JSONObject value ) {
        return new Gson().toJson( value );
    }

    @TypeConverter
    public static ArrayList<MerchaParentModel.MerchaAttribute> fromStringToALMerchaAtt(
        String value ) {
        // Reads a JSON array into MerchaParentModel.MerchaAttribute objects field by field through
        // Gson reflection, and fromMerchaAttToString writes the matching form.
        Type listType = new TypeToken<ArrayList<MerchaParentModel.MerchaAttribute>>() {}.getType();
        return new Gson().fromJson( value, listType );
    }

    @TypeConverter
    public static String fromMerchaAttToString(
        ArrayList<MerchaParentModel.MerchaAttribute> value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static ArrayList<MerchaEntity.Attribute> fromStringToMerchaAttributeList( String value ) {
        // MerchaEntity.Attribute is a different type from MerchaParentModel.MerchaAttribute, so it
        // has its own list converter pair.
        Type listType = new TypeToken<ArrayList<MerchaEntity.Attribute>>() {}.getType();
        return new Gson().fromJson( value, listType );
    }

    @TypeConverter
    public static String fromMerchaAttibuteListToString( ArrayList<MerchaEntity.Attribute> value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static BirthDate fromStringToBirthDate( String value ) {
        // A single BirthDate is stored as a JSON object string and rebuilt from its fields on
        // read.
        Type type = new TypeToken<BirthDate>() {}.getType();
        return new Gson().fromJson( value, type );
    }

    @TypeConverter
    public static String fromBirthDateToString( BirthDate value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static ArrayList<Hashtag> fromStringToALHashtag( String value ) {
        // Hashtag lists round-trip as JSON arrays through the captured ArrayList<Hashtag> type.
        Type listType = new TypeToken<ArrayList<Hashtag>>() {}.getType();
        return new Gson().fromJson( value, listType );
    }

    @TypeConverter
    public static String fromALHashtagToString( ArrayList<Hashtag> value ) {
        Gson gson = new Gson();
        return gson.toJson( value );
    }

    @TypeConverter
    public static String fromPriceModelToString( PriceModel priceModel ) {
        Gson gson = new Gson();
        return gson.toJson( priceModel );
    }

    /**
     * PriceModel is stored as one JSON object and rebuilt by Gson from the same field names.
     */
    @TypeConverter
    public static PriceModel fromStringToPriceModel( String json ) {
        Type type = new TypeToken<PriceModel>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson( json, type );
    }

    /**
     * A null Page is stored as an empty string, and fromStringToRedirectionPage turns that empty
     * string back into null.
     */
    @TypeConverter
    public static String fromRedirectionPageToString( Page page ) {
        return ( page != null ) ? page.toString() : "";
    }

    @TypeConverter
    public static Page fromStringToRedirectionPage( String stringPage ) {
        // Non-empty text must equal a Page constant name, or valueOf throws
        // IllegalArgumentException.
        return ( !stringPage.equals( "" ) ) ? Page.valueOf( stringPage ) : null;
    }

    /**
     * SubPage, Tab and Action follow the same pattern: null is written as an empty string and read
     * back as null.
     */
    @TypeConverter
    public static String fromRedirectionSubPageToString( SubPage subPage ) {
        return ( subPage != null ) ? subPage.toString() : "";
    }

    @TypeConverter
    public static SubPage fromStringToRedirectionSubPage( String stringSubPage ) {
        return ( !stringSubPage.equals( "" ) ) ? SubPage.valueOf( stringSubPage ) : null;
    }

    @TypeConverter
    public static String fromRedirectionTabToString( Tab tab ) {
        return ( tab != null ) ? tab.toString() : "";
    }

    @TypeConverter
    public static Tab fromStringToRedirectionTab( String stringTab ) {
        return ( !stringTab.equals( "" ) ) ? Tab.valueOf( stringTab ) : null;
    }

    @TypeConverter
    public static String fromRedirectionActionToString( Action action ) {
        return ( action != null ) ? action.toString() : "";
    }

    @TypeConverter
    public static Action fromStringToRedirectionAction( String stringAction ) {
        return ( !stringAction.equals( "" ) ) ? Action.valueOf( stringAction ) : null;
    }

    @TypeConverter
    public static String fromQuestActionTypeToString( QuestActionType action ) {
        return ( action != null ) ? action.toString() : "";
    }

    @TypeConverter
    public static QuestActionType fromStringToQuestActionType( String stringAction ) {
        // Scans every constant, compares its toString with the stored text and returns null when
        // none matches, so unknown text yields null rather than the exception valueOf would throw.
        for ( QuestActionType questActionType: QuestActionType.values() ) {
            if ( questActionType.toString().equals( stringAction ) ) {
                return questActionType;
            }
        }

        return null;
    }

    @TypeConverter
    public static String fromRewardActionTypeToString( RewardActionType action ) {
        return ( action != null ) ? action.toString() : "";
    }

    /**
     * Unlike the QuestActionType reader, this one uses valueOf, so text that is not a constant
     * name throws IllegalArgumentException.
     */
    @TypeConverter
    public static RewardActionType fromStringToRewardActionType( String stringAction ) {
        return ( !stringAction.equals( "" ) ) ? RewardActionType.valueOf( stringAction ) : null;
    }

    @TypeConverter
    public static String fromSongTypeToString( SongType songType ) {
        return ( songType != null ) ? songType.toString() : "";
    }

    /**
     * Empty text maps to null, matching what fromSongTypeToString writes for a null SongType.
     */
    @TypeConverter
    public static SongType fromStringToSongType( String stringSongType ) {
        return ( !stringSongType.equals( "" ) ) ? SongType.valueOf( stringSongType ) : null;
    }

    @TypeConverter
    public static String fromEntityTypeToString( EntityType entityType ) {
        return ( entityType != null ) ? entityType.toString() : "";
    }

    /**
     * EntityType uses the same empty-string-as-null rule, and any other text must be a constant
     * name.
     */
    @TypeConverter
    public static EntityType fromStringToEntityType( String stringEntityType ) {
        return
            ( !stringEntityType.equals( "" ) ) ? EntityType.valueOf( stringEntityType ) : null;
    }

    @TypeConverter
    public static String fromModelTypeToString( WrappingModel.ModelType modelType ) {
        return ( modelType != null ) ? modelType.toString() : "";
    }

    /**
     * WrappingModel.ModelType follows the same empty-string-as-null round trip.
     */
    @TypeConverter
    public static WrappingModel.ModelType fromStringToModelType( String stringModelType ) {
        return
            ( !stringModelType.equals( "" ) ) ? WrappingModel.ModelType.valueOf( stringModelType )
                : null;
    }

    /**
     * RequestPath supplies its own text form, so this pair only delegates to serialize and to the
     * Companion's deserialize, which must accept what serialize produces.
     */
    @TypeConverter
    public static String fromRequestPathToString( RequestPath value ) {
        return value.serialize();
    }

    @TypeConverter
    public static RequestPath fromStringToRequestPath( String value ) {
        return RequestPath.Companion.deserialize( value );
    }
}
