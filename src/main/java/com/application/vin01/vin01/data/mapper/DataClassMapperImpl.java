/*
 * Converts data-layer response DTOs into the matching domain entities. Each public method handles
 * one top-level response, and protected helpers handle each nested type and list. Every method
 * follows the same steps: copy scalar fields through getters, pass nested objects and lists to a
 * helper, then build the entity with a single all-arguments constructor call. Deep responses such
 * as Zalog, GibddHistory and GibddDiagnostic are therefore rebuilt from the leaves upward. The
 * class keeps no fields, so calls share no state and need no order, and every method returns null
 * when given a null argument.
 */
package com.application.vin01.vin01.data.mapper;

import com.application.vin01.vin01.data.model.BaseVinInfoDto;
import com.application.vin01.vin01.data.model.CustomsDto;
import com.application.vin01.vin01.data.model.GibddDiagnosticDto;
import com.application.vin01.vin01.data.model.GibddDtpDto;
import com.application.vin01.vin01.data.model.GibddHistoryDto;
import com.application.vin01.vin01.data.model.GibddRegistrationDto;
import com.application.vin01.vin01.data.model.GibddRestrictDto;
import com.application.vin01.vin01.data.model.GibddWantedDto;
import com.application.vin01.vin01.data.model.PdfReportDto;
import com.application.vin01.vin01.data.model.RecallDto;
import com.application.vin01.vin01.data.model.ScriptDto;
import com.application.vin01.vin01.data.model.StatsDto;
import com.application.vin01.vin01.data.model.ZalogDto;
import com.application.vin01.vin01.domain.entity.BaseVinInfo;
import com.application.vin01.vin01.domain.entity.Customs;
import com.application.vin01.vin01.domain.entity.PdfReport;
import com.application.vin01.vin01.domain.entity.Recall;
import com.application.vin01.vin01.domain.entity.Script;
import com.application.vin01.vin01.domain.entity.StatsCheck;
import com.application.vin01.vin01.domain.entity.Zalog;
import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic;
import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp;
import com.application.vin01.vin01.domain.entity.gibdd.GibddHistory;
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration;
import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict;
import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call creates new entity objects and new lists, so adding or removing elements in a DTO
 * list afterwards does not change the result. Strings and boxed numbers are passed by reference,
 * which is harmless because those types are immutable.
 */
public class DataClassMapperImpl implements DataClassMapper {

    /**
     * Copies success, message and status, then hands the nested data to zalogDataToZalogData,
     * which rebuilds the item list and the history list. A DTO whose data is null produces a Zalog
     * whose data is null, not an empty ZalogData.
     */
    @Override
    public Zalog zalogDtoToZalog(ZalogDto response) {
        if ( response == null ) {
            return null;
        }

        // These defaults are overwritten below without any condition, so none of them ever reaches
        // the entity; they only give each local a definite value before assignment.
        boolean success = false;
        String message = null;
        Integer status = null;
        Zalog.ZalogData data = null;

        // The target is a primitive boolean. If getSuccess returns a Boolean wrapper, a null value
        // throws NullPointerException on unboxing here rather than becoming false, so the DTO must
        // carry an explicit success value.
        success = response.getSuccess();
        message = response.getMessage();
        status = response.getStatus();
        data = zalogDataToZalogData( response.getData() );

        // The arguments are positional pass-throughs, so their order must follow the Zalog
        // constructor exactly; reordering that constructor's parameters requires changing this
        // call.
        Zalog zalog = new Zalog( success, message, status, data );

        return zalog;
    }

    /**
     * A flat copy of ten string fields with no nested mapping. A DTO whose getters all return null
     * still yields a non-null BaseVinInfo with ten null values; only a null DTO gives null.
     */
    @Override
    public BaseVinInfo baseVinInfoDtoToBaseVinInfo(BaseVinInfoDto data) {
        if ( data == null ) {
            return null;
        }

        String model = null;
        String year = null;
        String frame = null;
        String vin = null;
        String carPlate = null;
        String color = null;
        String type = null;
        String volume = null;
        String power = null;
        String image = null;

        model = data.getModel();
        year = data.getYear();
        frame = data.getFrame();
        vin = data.getVin();
        carPlate = data.getCarPlate();
        color = data.getColor();
        type = data.getType();
        volume = data.getVolume();
        power = data.getPower();
        image = data.getImage();

        // All ten arguments are Strings, so the compiler cannot catch a swap such as volume with
        // power. The order here must match the BaseVinInfo constructor parameter by parameter.
        BaseVinInfo baseVinInfo = new BaseVinInfo( model, year, frame, vin, carPlate, color, type, volume, power, image );

        return baseVinInfo;
    }

    /**
     * Copies success under the same unboxing rule as zalogDtoToZalog and passes the nested result
     * to resultToResult. A null result leaves StatsCheck with a null Result but still returns the
     * outer object.
     */
    @Override
    public StatsCheck statsDtoToStats(StatsDto data) {
        if ( data == null ) {
            return null;
        }

        boolean success = false;
        StatsCheck.Result result = null;

        success = data.getSuccess();
        result = resultToResult( data.getResult() );

        StatsCheck statsCheck = new StatsCheck( success, result );

        return statsCheck;
    }

    /**
     * A flat copy of eight fields. success and code are primitives here, so the same unboxing rule
     * applies to both getters. The string fields, including date, are copied as-is without
     * parsing.
     */
    @Override
    public Customs customsDtoToCustoms(CustomsDto data) {
        if ( data == null ) {
            return null;
        }

        boolean success = false;
        int code = 0;
        String message = null;
        String vin = null;
        String model = null;
        String chassis = null;
        String body = null;
        String date = null;

        success = data.getSuccess();
        code = data.getCode();
        message = data.getMessage();
        vin = data.getVin();
        model = data.getModel();
        chassis = data.getChassis();
        body = data.getBody();
        date = data.getDate();

        // message comes third and vin fourth; all the trailing arguments are Strings, so a mistake
        // in their order would compile silently.
        Customs customs = new Customs( success, code, message, vin, model, chassis, body, date );

        return customs;
    }

    /**
     * Wraps only the link. A DTO with a null link still produces a PdfReport, so a caller checking
     * whether a report exists must test the link, not just the returned object.
     */
    @Override
    public PdfReport pdfReportDtoToPdfReport(PdfReportDto data) {
        if ( data == null ) {
            return null;
        }

        String link = null;

        link = data.getLink();

        PdfReport pdfReport = new PdfReport( link );

        return pdfReport;
    }

    /**
     * GibddHistory has the deepest tree: requestResultToRequestResult rebuilds the ownership
     * periods, the vehicle passport and the vehicle. The entity constructor takes requestResult
     * second, between requestTime and status, unlike the Dtp, Diagnostic, Restrict and Wanted
     * mappings.
     */
    @Override
    public GibddHistory gibddHistoryDtoToGibddHistory(GibddHistoryDto gibddHistoryDto) {
        if ( gibddHistoryDto == null ) {
            return null;
        }

        String requestTime = null;
        GibddHistory.RequestResult requestResult = null;
        Integer status = null;
        String vin = null;

        requestTime = gibddHistoryDto.getRequestTime();
        requestResult = requestResultToRequestResult( gibddHistoryDto.getRequestResult() );
        status = gibddHistoryDto.getStatus();
        vin = gibddHistoryDto.getVin();

        GibddHistory gibddHistory = new GibddHistory( requestTime, requestResult, status, vin );

        return gibddHistory;
    }

    /**
     * Same outer shape as the other Gibdd responses, but the constructor order here is
     * requestTime, status, vin, requestResult. requestResultToRequestResult3 converts the accident
     * list.
     */
    @Override
    public GibddDtp gibddDtpDtoToGibddDtp(GibddDtpDto data) {
        if ( data == null ) {
            return null;
        }

        String requestTime = null;
        Integer status = null;
        String vin = null;
        GibddDtp.RequestResult requestResult = null;

        requestTime = data.getRequestTime();
        status = data.getStatus();
        vin = data.getVin();
        requestResult = requestResultToRequestResult3( data.getRequestResult() );

        GibddDtp gibddDtp = new GibddDtp( requestTime, status, vin, requestResult );

        return gibddDtp;
    }

    /**
     * The nested result holds diagnostic cards, and each card holds its own list of previous
     * cards. A full conversion therefore walks two list levels through
     * requestResultToRequestResult5.
     */
    @Override
    public GibddDiagnostic gibddDiagnosticDtoToGibddDiagnostic(GibddDiagnosticDto data) {
        if ( data == null ) {
            return null;
        }

        String requestTime = null;
        String vin = null;
        Integer status = null;
        GibddDiagnostic.RequestResult requestResult = null;

        requestTime = data.getRequestTime();
        vin = data.getVin();
        status = data.getStatus();
        requestResult = requestResultToRequestResult5( data.getRequestResult() );

        GibddDiagnostic gibddDiagnostic = new GibddDiagnostic( requestTime, vin, status, requestResult );

        return gibddDiagnostic;
    }

    /**
     * The Restrict and Wanted DTOs have the same outer fields, but their nested RequestResult and
     * Record types differ. Each needs its own helper: suffix 2 here, suffix 4 for Wanted.
     */
    @Override
    public GibddRestrict gibddRestrictDtoToGibddRestrict(GibddRestrictDto data) {
        if ( data == null ) {
            return null;
        }

        String requestTime = null;
        String vin = null;
        Integer status = null;
        GibddRestrict.RequestResult requestResult = null;

        requestTime = data.getRequestTime();
        vin = data.getVin();
        status = data.getStatus();
        requestResult = requestResultToRequestResult2( data.getRequestResult() );

        GibddRestrict gibddRestrict = new GibddRestrict( requestTime, vin, status, requestResult );

        return gibddRestrict;
    }

    /**
     * Mirrors gibddRestrictDtoToGibddRestrict field for field; only the record helper differs,
     * because GibddWanted.Record carries vehicle and wanted-date fields instead of restriction
     * fields.
     */
    @Override
    public GibddWanted gibddWantedDtoToGibddWanted(GibddWantedDto data) {
        if ( data == null ) {
            return null;
        }

        String requestTime = null;
        String vin = null;
        Integer status = null;
        GibddWanted.RequestResult requestResult = null;

        requestTime = data.getRequestTime();
        vin = data.getVin();
        status = data.getStatus();
        requestResult = requestResultToRequestResult4( data.getRequestResult() );

        GibddWanted gibddWanted = new GibddWanted( requestTime, vin, status, requestResult );

        return gibddWanted;
    }

    /**
     * The only Gibdd mapping that copies registerToken, and the only one whose status is a
     * primitive int. The unboxing rule noted in zalogDtoToZalog applies to getStatus here.
     */
    @Override
    public GibddRegistration gibddRegistrationDtoToGibddRegistration(GibddRegistrationDto data) {
        if ( data == null ) {
            return null;
        }

        String requestTime = null;
        String vin = null;
        int status = 0;
        String registerToken = null;
        GibddRegistration.RequestResult requestResult = null;

        requestTime = data.getRequestTime();
        vin = data.getVin();
        status = data.getStatus();
        registerToken = data.getRegisterToken();
        requestResult = requestResultToRequestResult1( data.getRequestResult() );

        GibddRegistration gibddRegistration = new GibddRegistration( requestTime, vin, status, registerToken, requestResult );

        return gibddRegistration;
    }

    /**
     * Returns a new ArrayList with one Recall per DTO element, in the same order. A null element
     * becomes a null entry through recallDtoToRecall1, so size and positions are kept; an empty
     * input gives an empty list, not null.
     */
    @Override
    public ArrayList<Recall> recallDtoToRecall(ArrayList<RecallDto> data) {
        if ( data == null ) {
            return null;
        }

        // Uses the default capacity, unlike scriptDtoToScript, which presizes; the contents are
        // the same either way.
        ArrayList<Recall> arrayList = new ArrayList<Recall>();
        for ( RecallDto recallDto : data ) {
            arrayList.add( recallDtoToRecall1( recallDto ) );
        }

        return arrayList;
    }

    /**
     * Declared to return List, but builds an ArrayList sized to the input so the loop never
     * resizes it. For example, three scripts allocate capacity 3 and fill it exactly. Null
     * elements map to null entries, as in recallDtoToRecall.
     */
    @Override
    public List<Script> scriptDtoToScript(ArrayList<ScriptDto> data) {
        if ( data == null ) {
            return null;
        }

        List<Script> list = new ArrayList<Script>( data.size() );
        for ( ScriptDto scriptDto : data ) {
            list.add( scriptDtoToScript1( scriptDto ) );
        }

        return list;
    }

    /**
     * Leaf conversion for one Zalog history entry: dateStr and typeStr stay raw strings, with no
     * date parsing or type lookup.
     */
    protected Zalog.ZalogHistoryItem zalogHistoryItemToZalogHistoryItem(ZalogDto.ZalogHistoryItem zalogHistoryItem) {
        if ( zalogHistoryItem == null ) {
            return null;
        }

        String dateStr = null;
        String typeStr = null;

        dateStr = zalogHistoryItem.getDateStr();
        typeStr = zalogHistoryItem.getTypeStr();

        Zalog.ZalogHistoryItem zalogHistoryItem1 = new Zalog.ZalogHistoryItem( dateStr, typeStr );

        return zalogHistoryItem1;
    }

    /**
     * The pattern every ArrayList helper below follows: a null list gives null, an empty list
     * gives an empty list, and each element, null ones included, is mapped in order by the
     * matching single-item helper.
     */
    protected ArrayList<Zalog.ZalogHistoryItem> zalogHistoryItemArrayListToZalogHistoryItemArrayList(ArrayList<ZalogDto.ZalogHistoryItem> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<Zalog.ZalogHistoryItem> arrayList1 = new ArrayList<Zalog.ZalogHistoryItem>();
        for ( ZalogDto.ZalogHistoryItem zalogHistoryItem : arrayList ) {
            arrayList1.add( zalogHistoryItemToZalogHistoryItem( zalogHistoryItem ) );
        }

        return arrayList1;
    }

    /**
     * Only the name is carried over; Zalog.Pledgee has no other field filled by this mapper.
     */
    protected Zalog.Pledgee pledgeeToPledgee(ZalogDto.Pledgee pledgee) {
        if ( pledgee == null ) {
            return null;
        }

        String name = null;

        name = pledgee.getName();

        Zalog.Pledgee pledgee1 = new Zalog.Pledgee( name );

        return pledgee1;
    }

    protected ArrayList<Zalog.Pledgee> pledgeeArrayListToPledgeeArrayList(ArrayList<ZalogDto.Pledgee> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<Zalog.Pledgee> arrayList1 = new ArrayList<Zalog.Pledgee>();
        for ( ZalogDto.Pledgee pledgee : arrayList ) {
            arrayList1.add( pledgeeToPledgee( pledgee ) );
        }

        return arrayList1;
    }

    /**
     * name and birth are copied as raw strings; birth is not parsed or validated, so any format
     * the DTO holds reaches the entity unchanged.
     */
    protected Zalog.Pledgor pledgorToPledgor(ZalogDto.Pledgor pledgor) {
        if ( pledgor == null ) {
            return null;
        }

        String name = null;
        String birth = null;

        name = pledgor.getName();
        birth = pledgor.getBirth();

        Zalog.Pledgor pledgor1 = new Zalog.Pledgor( name, birth );

        return pledgor1;
    }

    protected ArrayList<Zalog.Pledgor> pledgorArrayListToPledgorArrayList(ArrayList<ZalogDto.Pledgor> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<Zalog.Pledgor> arrayList1 = new ArrayList<Zalog.Pledgor>();
        for ( ZalogDto.Pledgor pledgor : arrayList ) {
            arrayList1.add( pledgorToPledgor( pledgor ) );
        }

        return arrayList1;
    }

    /**
     * Carries the single value string of a pledged property without interpreting it.
     */
    protected Zalog.Property propertyToProperty(ZalogDto.Property property) {
        if ( property == null ) {
            return null;
        }

        String value = null;

        value = property.getValue();

        Zalog.Property property1 = new Zalog.Property( value );

        return property1;
    }

    protected ArrayList<Zalog.Property> propertyArrayListToPropertyArrayList(ArrayList<ZalogDto.Property> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<Zalog.Property> arrayList1 = new ArrayList<Zalog.Property>();
        for ( ZalogDto.Property property : arrayList ) {
            arrayList1.add( propertyToProperty( property ) );
        }

        return arrayList1;
    }

    /**
     * Builds the three child lists first, then the item. The constructor takes registerDate first
     * even though it is read last; because the getter calls are independent, reading order has no
     * effect on the result.
     */
    protected Zalog.ZalogItem zalogItemToZalogItem(ZalogDto.ZalogItem zalogItem) {
        if ( zalogItem == null ) {
            return null;
        }

        ArrayList<Zalog.Pledgor> pledgors = null;
        ArrayList<Zalog.Pledgee> pledgees = null;
        ArrayList<Zalog.Property> properties = null;
        String registerDate = null;

        pledgors = pledgorArrayListToPledgorArrayList( zalogItem.getPledgors() );
        pledgees = pledgeeArrayListToPledgeeArrayList( zalogItem.getPledgees() );
        properties = propertyArrayListToPropertyArrayList( zalogItem.getProperties() );
        registerDate = zalogItem.getRegisterDate();

        // Four positional arguments, with registerDate first and the three lists in pledgor,
        // pledgee, property order, all of which must match Zalog.ZalogItem.
        Zalog.ZalogItem zalogItem1 = new Zalog.ZalogItem( registerDate, pledgors, pledgees, properties );

        return zalogItem1;
    }

    protected ArrayList<Zalog.ZalogItem> zalogItemArrayListToZalogItemArrayList(ArrayList<ZalogDto.ZalogItem> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<Zalog.ZalogItem> arrayList1 = new ArrayList<Zalog.ZalogItem>();
        for ( ZalogDto.ZalogItem zalogItem : arrayList ) {
            arrayList1.add( zalogItemToZalogItem( zalogItem ) );
        }

        return arrayList1;
    }

    /**
     * The DTO's getList feeds the entity's zalog list and getHistory feeds the history list. Each
     * side is converted on its own, so a null history with a present list gives ZalogData(list,
     * null).
     */
    protected Zalog.ZalogData zalogDataToZalogData(ZalogDto.ZalogData zalogData) {
        if ( zalogData == null ) {
            return null;
        }

        ArrayList<Zalog.ZalogItem> zalog = null;
        ArrayList<Zalog.ZalogHistoryItem> history = null;

        zalog = zalogItemArrayListToZalogItemArrayList( zalogData.getList() );
        history = zalogHistoryItemArrayListToZalogHistoryItemArrayList( zalogData.getHistory() );

        Zalog.ZalogData zalogData1 = new Zalog.ZalogData( zalog, history );

        return zalogData1;
    }

    /**
     * Copies market statistics as delivered: averages and bounds stay strings, and advertsCountAll
     * stays a boxed Integer. No numeric conversion or check that the lower bound is below the
     * upper one happens here.
     */
    protected StatsCheck.Result resultToResult(StatsDto.Result result) {
        if ( result == null ) {
            return null;
        }

        String avgPrice = null;
        String avgRun = null;
        String avgOwners = null;
        String upperMarketBound = null;
        String lowerMarketBound = null;
        Integer advertsCountAll = null;

        avgPrice = result.getAvgPrice();
        avgRun = result.getAvgRun();
        avgOwners = result.getAvgOwners();
        upperMarketBound = result.getUpperMarketBound();
        lowerMarketBound = result.getLowerMarketBound();
        advertsCountAll = result.getAdvertsCountAll();

        StatsCheck.Result result1 = new StatsCheck.Result( avgPrice, avgRun, avgOwners, upperMarketBound, lowerMarketBound, advertsCountAll );

        return result1;
    }

    /**
     * lastOperation, simplePersonType, from and to are passed through as strings; a null from or
     * to stays null in the entity.
     */
    protected GibddHistory.OwnershipPeriod ownershipPeriodToOwnershipPeriod(GibddHistoryDto.OwnershipPeriod ownershipPeriod) {
        if ( ownershipPeriod == null ) {
            return null;
        }

        String lastOperation = null;
        String simplePersonType = null;
        String from = null;
        String to = null;

        lastOperation = ownershipPeriod.getLastOperation();
        simplePersonType = ownershipPeriod.getSimplePersonType();
        from = ownershipPeriod.getFrom();
        to = ownershipPeriod.getTo();

        GibddHistory.OwnershipPeriod ownershipPeriod1 = new GibddHistory.OwnershipPeriod( lastOperation, simplePersonType, from, to );

        return ownershipPeriod1;
    }

    /**
     * Unlike the ArrayList helpers, this accepts any List and presizes the result to list.size(),
     * so a list of two periods allocates exactly two slots.
     */
    protected List<GibddHistory.OwnershipPeriod> ownershipPeriodListToOwnershipPeriodList(List<GibddHistoryDto.OwnershipPeriod> list) {
        if ( list == null ) {
            return null;
        }

        List<GibddHistory.OwnershipPeriod> list1 = new ArrayList<GibddHistory.OwnershipPeriod>( list.size() );
        for ( GibddHistoryDto.OwnershipPeriod ownershipPeriod : list ) {
            list1.add( ownershipPeriodToOwnershipPeriod( ownershipPeriod ) );
        }

        return list1;
    }

    /**
     * Unwraps the OwnershipPeriods holder, converts its single list and wraps it again, so the
     * entity keeps the same holder-plus-list structure as the DTO. A null inner list gives a
     * holder containing null.
     */
    protected GibddHistory.OwnershipPeriods ownershipPeriodsToOwnershipPeriods(GibddHistoryDto.OwnershipPeriods ownershipPeriods) {
        if ( ownershipPeriods == null ) {
            return null;
        }

        List<GibddHistory.OwnershipPeriod> ownershipPeriod = null;

        ownershipPeriod = ownershipPeriodListToOwnershipPeriodList( ownershipPeriods.getOwnershipPeriod() );

        GibddHistory.OwnershipPeriods ownershipPeriods1 = new GibddHistory.OwnershipPeriods( ownershipPeriod );

        return ownershipPeriods1;
    }

    /**
     * Copies passport number and issue as strings; the two are independent and either may be null.
     */
    protected GibddHistory.VehiclePassport vehiclePassportToVehiclePassport(GibddHistoryDto.VehiclePassport vehiclePassport) {
        if ( vehiclePassport == null ) {
            return null;
        }

        String number = null;
        String issue = null;

        number = vehiclePassport.getNumber();
        issue = vehiclePassport.getIssue();

        GibddHistory.VehiclePassport vehiclePassport1 = new GibddHistory.VehiclePassport( number, issue );

        return vehiclePassport1;
    }

    /**
     * Eleven string fields are copied. powerHp and powerKwt are separate inputs with no conversion
     * between them, so one can be present while the other is null.
     */
    protected GibddHistory.Vehicle vehicleToVehicle(GibddHistoryDto.Vehicle vehicle) {
        if ( vehicle == null ) {
            return null;
        }

        String engineVolume = null;
        String color = null;
        String bodyNumber = null;
        String year = null;
        String engineNumber = null;
        String vin = null;
        String model = null;
        String category = null;
        String type = null;
        String powerHp = null;
        String powerKwt = null;

        engineVolume = vehicle.getEngineVolume();
        color = vehicle.getColor();
        bodyNumber = vehicle.getBodyNumber();
        year = vehicle.getYear();
        engineNumber = vehicle.getEngineNumber();
        vin = vehicle.getVin();
        model = vehicle.getModel();
        category = vehicle.getCategory();
        type = vehicle.getType();
        powerHp = vehicle.getPowerHp();
        powerKwt = vehicle.getPowerKwt();

        // The eleven string arguments must follow the GibddHistory.Vehicle constructor order
        // exactly; a swap between, say, engineNumber and bodyNumber would compile without error.
        GibddHistory.Vehicle vehicle1 = new GibddHistory.Vehicle( engineVolume, color, bodyNumber, year, engineNumber, vin, model, category, type, powerHp, powerKwt );

        return vehicle1;
    }

    /**
     * GibddHistory variant of the RequestResult converters. Its three parts are mapped
     * independently, so a null passport does not stop the vehicle or the ownership periods from
     * being converted.
     */
    protected GibddHistory.RequestResult requestResultToRequestResult(GibddHistoryDto.RequestResult requestResult) {
        if ( requestResult == null ) {
            return null;
        }

        GibddHistory.OwnershipPeriods ownershipPeriods = null;
        GibddHistory.VehiclePassport vehiclePassport = null;
        GibddHistory.Vehicle vehicle = null;

        ownershipPeriods = ownershipPeriodsToOwnershipPeriods( requestResult.getOwnershipPeriods() );
        vehiclePassport = vehiclePassportToVehiclePassport( requestResult.getVehiclePassport() );
        vehicle = vehicleToVehicle( requestResult.getVehicle() );

        GibddHistory.RequestResult requestResult1 = new GibddHistory.RequestResult( ownershipPeriods, vehiclePassport, vehicle );

        return requestResult1;
    }

    /**
     * Converts one accident record, and it is the only converter here that copies a list of plain
     * values rather than mapping entities.
     */
    protected GibddDtp.Accident accidentToAccident(GibddDtpDto.Accident accident) {
        if ( accident == null ) {
            return null;
        }

        ArrayList<Integer> damagePoints = null;
        String accidentDateTime = null;
        String vehicleModel = null;
        String vehicleDamageState = null;
        String regionName = null;
        String accidentNumber = null;
        String accidentType = null;
        String damageDestription = null;
        String vehicleMark = null;
        String vehicleYear = null;
        String accidentPlace = null;
        String ownerOkopf = null;
        String vehicleAmount = null;

        // damagePoints is copied into a new ArrayList instead of being shared, so later changes to
        // the DTO's list do not show up in the entity; a null list stays null. For example, a DTO
        // list [1, 4] yields a separate entity list [1, 4].
        ArrayList<Integer> damagePoints1 = accident.getDamagePoints();
        if ( damagePoints1 != null ) {
            damagePoints = new ArrayList<Integer>( damagePoints1 );
        }
        accidentDateTime = accident.getAccidentDateTime();
        vehicleModel = accident.getVehicleModel();
        vehicleDamageState = accident.getVehicleDamageState();
        regionName = accident.getRegionName();
        accidentNumber = accident.getAccidentNumber();
        accidentType = accident.getAccidentType();
        damageDestription = accident.getDamageDestription();
        vehicleMark = accident.getVehicleMark();
        vehicleYear = accident.getVehicleYear();
        accidentPlace = accident.getAccidentPlace();
        ownerOkopf = accident.getOwnerOkopf();
        vehicleAmount = accident.getVehicleAmount();

        // damagePoints is read first but passed last; the twelve string arguments in between must
        // match the GibddDtp.Accident constructor order.
        GibddDtp.Accident accident1 = new GibddDtp.Accident( accidentDateTime, vehicleModel, vehicleDamageState, regionName, accidentNumber, accidentType, damageDestription, vehicleMark, vehicleYear, accidentPlace, ownerOkopf, vehicleAmount, damagePoints );

        return accident1;
    }

    /**
     * Same null and order rules as the other list helpers; each accident goes through
     * accidentToAccident, which also copies its damage point list.
     */
    protected ArrayList<GibddDtp.Accident> accidentArrayListToAccidentArrayList(ArrayList<GibddDtpDto.Accident> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<GibddDtp.Accident> arrayList1 = new ArrayList<GibddDtp.Accident>();
        for ( GibddDtpDto.Accident accident : arrayList ) {
            arrayList1.add( accidentToAccident( accident ) );
        }

        return arrayList1;
    }

    /**
     * Suffix 3 marks the Dtp variant among the RequestResult converters: no suffix is
     * GibddHistory, 1 Registration, 2 Restrict, 4 Wanted and 5 Diagnostic. The constructor puts
     * accidents after errorDescription and statusCode.
     */
    protected GibddDtp.RequestResult requestResultToRequestResult3(GibddDtpDto.RequestResult requestResult) {
        if ( requestResult == null ) {
            return null;
        }

        ArrayList<GibddDtp.Accident> accidents = null;
        String errorDescription = null;
        Integer statusCode = null;

        accidents = accidentArrayListToAccidentArrayList( requestResult.getAccidents() );
        errorDescription = requestResult.getErrorDescription();
        statusCode = requestResult.getStatusCode();

        GibddDtp.RequestResult requestResult1 = new GibddDtp.RequestResult( errorDescription, statusCode, accidents );

        return requestResult1;
    }

    /**
     * Leaf conversion for one earlier diagnostic card; odometer value and dates are copied as
     * strings without parsing.
     */
    protected GibddDiagnostic.PreviousDc previousDcToPreviousDc(GibddDiagnosticDto.PreviousDc previousDc) {
        if ( previousDc == null ) {
            return null;
        }

        String odometerValue = null;
        String dcExpirationDate = null;
        String dcNumber = null;
        String dcDate = null;

        odometerValue = previousDc.getOdometerValue();
        dcExpirationDate = previousDc.getDcExpirationDate();
        dcNumber = previousDc.getDcNumber();
        dcDate = previousDc.getDcDate();

        GibddDiagnostic.PreviousDc previousDc1 = new GibddDiagnostic.PreviousDc( odometerValue, dcExpirationDate, dcNumber, dcDate );

        return previousDc1;
    }

    protected ArrayList<GibddDiagnostic.PreviousDc> previousDcArrayListToPreviousDcArrayList(ArrayList<GibddDiagnosticDto.PreviousDc> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<GibddDiagnostic.PreviousDc> arrayList1 = new ArrayList<GibddDiagnostic.PreviousDc>();
        for ( GibddDiagnosticDto.PreviousDc previousDc : arrayList ) {
            arrayList1.add( previousDcToPreviousDc( previousDc ) );
        }

        return arrayList1;
    }

    /**
     * previousDcs is mapped first but passed last to the constructor. success is a boxed Boolean
     * at this level, so a missing value stays null instead of being unboxed.
     */
    protected GibddDiagnostic.DiagnosticCard diagnosticCardToDiagnosticCard(GibddDiagnosticDto.DiagnosticCard diagnosticCard) {
        if ( diagnosticCard == null ) {
            return null;
        }

        ArrayList<GibddDiagnostic.PreviousDc> previousDcs = null;
        String dcExpirationDate = null;
        String pointAddress = null;
        String chassis = null;
        String body = null;
        String operatorName = null;
        String odometerValue = null;
        String dcNumber = null;
        String dcDate = null;
        Boolean success = null;
        String vin = null;
        String model = null;
        String brand = null;

        previousDcs = previousDcArrayListToPreviousDcArrayList( diagnosticCard.getPreviousDcs() );
        dcExpirationDate = diagnosticCard.getDcExpirationDate();
        pointAddress = diagnosticCard.getPointAddress();
        chassis = diagnosticCard.getChassis();
        body = diagnosticCard.getBody();
        operatorName = diagnosticCard.getOperatorName();
        odometerValue = diagnosticCard.getOdometerValue();
        dcNumber = diagnosticCard.getDcNumber();
        dcDate = diagnosticCard.getDcDate();
        success = diagnosticCard.getSuccess();
        vin = diagnosticCard.getVin();
        model = diagnosticCard.getModel();
        brand = diagnosticCard.getBrand();

        GibddDiagnostic.DiagnosticCard diagnosticCard1 = new GibddDiagnostic.DiagnosticCard( dcExpirationDate, pointAddress, chassis, body, operatorName, odometerValue, dcNumber, dcDate, success, vin, model, brand, previousDcs );

        return diagnosticCard1;
    }

    /**
     * Each card is converted by diagnosticCardToDiagnosticCard, which runs its own previous-card
     * list conversion, so this loop covers both list levels.
     */
    protected ArrayList<GibddDiagnostic.DiagnosticCard> diagnosticCardArrayListToDiagnosticCardArrayList(ArrayList<GibddDiagnosticDto.DiagnosticCard> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<GibddDiagnostic.DiagnosticCard> arrayList1 = new ArrayList<GibddDiagnostic.DiagnosticCard>();
        for ( GibddDiagnosticDto.DiagnosticCard diagnosticCard : arrayList ) {
            arrayList1.add( diagnosticCardToDiagnosticCard( diagnosticCard ) );
        }

        return arrayList1;
    }

    /**
     * status is a String at this level, while the enclosing GibddDiagnostic carries an Integer
     * status; the two are copied separately and never compared.
     */
    protected GibddDiagnostic.RequestResult requestResultToRequestResult5(GibddDiagnosticDto.RequestResult requestResult) {
        if ( requestResult == null ) {
            return null;
        }

        ArrayList<GibddDiagnostic.DiagnosticCard> diagnosticCards = null;
        String error = null;
        String status = null;

        diagnosticCards = diagnosticCardArrayListToDiagnosticCardArrayList( requestResult.getDiagnosticCards() );
        error = requestResult.getError();
        status = requestResult.getStatus();

        GibddDiagnostic.RequestResult requestResult1 = new GibddDiagnostic.RequestResult( error, status, diagnosticCards );

        return requestResult1;
    }

    /**
     * Fourteen fields are copied, all strings except codeTo, which stays a boxed Integer; nothing
     * is trimmed, parsed or converted.
     */
    protected GibddRestrict.Record recordToRecord(GibddRestrictDto.Record record) {
        if ( record == null ) {
            return null;
        }

        String regName = null;
        String osnOgr = null;
        String gid = null;
        String tsYear = null;
        String tsVIN = null;
        String dateOgr = null;
        String ogrKod = null;
        String tsKuzov = null;
        String tsModel = null;
        Integer codeTo = null;
        String dateAdd = null;
        String phone = null;
        String divType = null;
        String divId = null;

        regName = record.getRegName();
        osnOgr = record.getOsnOgr();
        gid = record.getGid();
        tsYear = record.getTsYear();
        tsVIN = record.getTsVIN();
        dateOgr = record.getDateOgr();
        ogrKod = record.getOgrKod();
        tsKuzov = record.getTsKuzov();
        tsModel = record.getTsModel();
        codeTo = record.getCodeTo();
        dateAdd = record.getDateAdd();
        phone = record.getPhone();
        divType = record.getDivType();
        divId = record.getDivId();

        GibddRestrict.Record record1 = new GibddRestrict.Record( regName, osnOgr, gid, tsYear, tsVIN, dateOgr, ogrKod, tsKuzov, tsModel, codeTo, dateAdd, phone, divType, divId );

        return record1;
    }

    protected ArrayList<GibddRestrict.Record> recordArrayListToRecordArrayList(ArrayList<GibddRestrictDto.Record> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<GibddRestrict.Record> arrayList1 = new ArrayList<GibddRestrict.Record>();
        for ( GibddRestrictDto.Record record : arrayList ) {
            arrayList1.add( recordToRecord( record ) );
        }

        return arrayList1;
    }

    /**
     * count is copied as given and never checked against records.size(), so the two can differ
     * when the DTO's own values disagree.
     */
    protected GibddRestrict.RequestResult requestResultToRequestResult2(GibddRestrictDto.RequestResult requestResult) {
        if ( requestResult == null ) {
            return null;
        }

        ArrayList<GibddRestrict.Record> records = null;
        Integer count = null;

        records = recordArrayListToRecordArrayList( requestResult.getRecords() );
        count = requestResult.getCount();

        GibddRestrict.RequestResult requestResult1 = new GibddRestrict.RequestResult( count, records );

        return requestResult1;
    }

    /**
     * Suffix 1 separates the GibddWanted record converter from recordToRecord, which handles
     * GibddRestrict records; the two input types share a simple name but not their fields.
     */
    protected GibddWanted.Record recordToRecord1(GibddWantedDto.Record record) {
        if ( record == null ) {
            return null;
        }

        String vehicleModel = null;
        String vehicleYear = null;
        String vin = null;
        String bodyNumber = null;
        String chassisNumber = null;
        String engineNumber = null;
        String plate = null;
        String regionName = null;
        String wantedDate = null;
        String initiator = null;

        vehicleModel = record.getVehicleModel();
        vehicleYear = record.getVehicleYear();
        vin = record.getVin();
        bodyNumber = record.getBodyNumber();
        chassisNumber = record.getChassisNumber();
        engineNumber = record.getEngineNumber();
        plate = record.getPlate();
        regionName = record.getRegionName();
        wantedDate = record.getWantedDate();
        initiator = record.getInitiator();

        GibddWanted.Record record1 = new GibddWanted.Record( vehicleModel, vehicleYear, vin, bodyNumber, chassisNumber, engineNumber, plate, regionName, wantedDate, initiator );

        return record1;
    }

    /**
     * Same list rules as recordArrayListToRecordArrayList, but elements go through recordToRecord1
     * for GibddWanted records.
     */
    protected ArrayList<GibddWanted.Record> recordArrayListToRecordArrayList1(ArrayList<GibddWantedDto.Record> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<GibddWanted.Record> arrayList1 = new ArrayList<GibddWanted.Record>();
        for ( GibddWantedDto.Record record : arrayList ) {
            arrayList1.add( recordToRecord1( record ) );
        }

        return arrayList1;
    }

    /**
     * Like the Restrict variant, count and records are copied independently, with records
     * converted through recordArrayListToRecordArrayList1.
     */
    protected GibddWanted.RequestResult requestResultToRequestResult4(GibddWantedDto.RequestResult requestResult) {
        if ( requestResult == null ) {
            return null;
        }

        ArrayList<GibddWanted.Record> records = null;
        Integer count = null;

        records = recordArrayListToRecordArrayList1( requestResult.getRecords() );
        count = requestResult.getCount();

        GibddWanted.RequestResult requestResult1 = new GibddWanted.RequestResult( count, records );

        return requestResult1;
    }

    /**
     * ownerType, startDate and endDate stay strings; a null endDate is carried through as null.
     */
    protected GibddRegistration.Period periodToPeriod(GibddRegistrationDto.Period period) {
        if ( period == null ) {
            return null;
        }

        String ownerType = null;
        String startDate = null;
        String endDate = null;

        ownerType = period.getOwnerType();
        startDate = period.getStartDate();
        endDate = period.getEndDate();

        GibddRegistration.Period period1 = new GibddRegistration.Period( ownerType, startDate, endDate );

        return period1;
    }

    protected ArrayList<GibddRegistration.Period> periodArrayListToPeriodArrayList(ArrayList<GibddRegistrationDto.Period> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<GibddRegistration.Period> arrayList1 = new ArrayList<GibddRegistration.Period>();
        for ( GibddRegistrationDto.Period period : arrayList ) {
            arrayList1.add( periodToPeriod( period ) );
        }

        return arrayList1;
    }

    /**
     * Renames fields on the way: the vehicle-prefixed DTO getters fill short entity names,
     * getVehicleTypeName fills vehicleType, getVehicleBrandModel fills vehicleModel and
     * getReestrStatus fills status. periods is passed last to the constructor.
     */
    protected GibddRegistration.RequestResult requestResultToRequestResult1(GibddRegistrationDto.RequestResult requestResult) {
        if ( requestResult == null ) {
            return null;
        }

        ArrayList<GibddRegistration.Period> periods = null;
        String chassisNumber = null;
        String ecoClass = null;
        String vehicleType = null;
        String vehicleModel = null;
        String enclosedVolume = null;
        String year = null;
        String vin = null;
        String enginePowerKwt = null;
        String enginePowerHp = null;
        String bodyColor = null;
        String bodyNumber = null;
        String status = null;

        periods = periodArrayListToPeriodArrayList( requestResult.getPeriods() );
        chassisNumber = requestResult.getVehicleChassisNumber();
        ecoClass = requestResult.getVehicleEcoClass();
        vehicleType = requestResult.getVehicleTypeName();
        vehicleModel = requestResult.getVehicleBrandModel();
        enclosedVolume = requestResult.getVehicleEnclosedVolume();
        year = requestResult.getVehicleYear();
        vin = requestResult.getVehicleVin();
        // The Kw getter feeds enginePowerKwt and the plain getVehicleEnginePower feeds
        // enginePowerHp. Swapping these two lines would still compile but store each value under
        // the other unit.
        enginePowerKwt = requestResult.getVehicleEnginePowerKw();
        enginePowerHp = requestResult.getVehicleEnginePower();
        bodyColor = requestResult.getVehicleBodyColor();
        bodyNumber = requestResult.getVehicleBodyNumber();
        status = requestResult.getReestrStatus();

        GibddRegistration.RequestResult requestResult1 = new GibddRegistration.RequestResult( chassisNumber, ecoClass, vehicleType, vehicleModel, enclosedVolume, year, vin, enginePowerKwt, enginePowerHp, bodyColor, bodyNumber, status, periods );

        return requestResult1;
    }

    /**
     * A flat copy of nine string fields. The url and date are not validated; both reach the Recall
     * exactly as the DTO holds them.
     */
    protected Recall recallDtoToRecall1(RecallDto recallDto) {
        if ( recallDto == null ) {
            return null;
        }

        String vin = null;
        String manufacturer = null;
        String vehicleBrand = null;
        String vehicleModel = null;
        String recallReason = null;
        String works = null;
        String url = null;
        String date = null;
        String dealership = null;

        vin = recallDto.getVin();
        manufacturer = recallDto.getManufacturer();
        vehicleBrand = recallDto.getVehicleBrand();
        vehicleModel = recallDto.getVehicleModel();
        recallReason = recallDto.getRecallReason();
        works = recallDto.getWorks();
        url = recallDto.getUrl();
        date = recallDto.getDate();
        dealership = recallDto.getDealership();

        Recall recall = new Recall( vin, manufacturer, vehicleBrand, vehicleModel, recallReason, works, url, date, dealership );

        return recall;
    }

    /**
     * Copies name, main, preLoader and url as strings into a new Script, with no checks on any of
     * them.
     */
    protected Script scriptDtoToScript1(ScriptDto scriptDto) {
        if ( scriptDto == null ) {
            return null;
        }

        String name = null;
        String main = null;
        String preLoader = null;
        String url = null;

        name = scriptDto.getName();
        main = scriptDto.getMain();
        preLoader = scriptDto.getPreLoader();
        url = scriptDto.getUrl();

        Script script = new Script( name, main, preLoader, url );

        return script;
    }
}
