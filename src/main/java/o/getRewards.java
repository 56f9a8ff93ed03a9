/*
 * Recomputes the receiver, parameter and return types of callable declarations through
 * linkRequest.transform, and rebuilds a PartnerAdjustment only when something changes. convert
 * maps a collection through adjustSingle; adjustSingle merges extra annotation entries into the
 * context, picks the declaration whose parameters are read, and asks readItem and buildItem for
 * each type. buildItem applies a type selector to the declaration and to each of its children, so
 * overridden members shape the result, and a null result keeps the existing type. The lambda
 * classes in this package are those selectors and the predicate that decides the marker.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class getRewards {
    /**
     * Shared by every buildItem call; adjustSingle treats a null transform result as keeping the
     * current type.
     */
    public final RemovePrimaryBPmeCCardLinkRequest linkRequest;

    public getRewards(RemovePrimaryBPmeCCardLinkRequest removePrimaryBPmeCCardLinkRequest) {
        Intrinsics.checkNotNullParameter(removePrimaryBPmeCCardLinkRequest, "");
        this.linkRequest = removePrimaryBPmeCCardLinkRequest;
    }

    public final <D extends getTokensForAuthCodeSingle> Collection<D> convert(getRenewalDate date, Collection<? extends D> collection) {
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(collection, "");
        Iterable iterable = (Iterable) collection;
        Intrinsics.checkNotNullParameter(iterable, "");
        // The capacity is the input size, since the argument is always a Collection; the output
        // keeps the input order and one entry per element, including unchanged ones.
        Collection converted = new ArrayList<>(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (getTokensForAuthCodeSingle single : (Iterable<getTokensForAuthCodeSingle>) iterable) {
            converted.add(adjustSingle(single, date));
        }
        return (List) converted;
    }

    // Rebuilds a partner adjustment with the types computed for its receiver, parameters and return value;
    // anything else, or an adjustment where nothing changes, is returned as it is.
    private final <D extends getTokensForAuthCodeSingle> D adjustSingle(D single, getRenewalDate date) {
        D original = single;
        if (!(single instanceof PartnerAdjustment)) {
            return single;
        }
        PartnerAdjustment partnerAdjustment = (PartnerAdjustment) single;
        getTokensForAuthCodeSingle.Kind kind = partnerAdjustment.getKind();
        getTokensForAuthCodeSingle.Kind fakeOverride = getTokensForAuthCodeSingle.Kind.FAKE_OVERRIDE;
        // A fake override whose original has exactly one child is returned as is; fake overrides
        // with zero or several children are still recomputed.
        if (kind == fakeOverride && partnerAdjustment.getOriginal().getChildren().size() == 1) {
            return single;
        }
        CipAccessTokenRepository$$ExternalSyntheticLambda0 container = (CipAccessTokenRepository$$ExternalSyntheticLambda0) single;
        getBPmeAccessTokenSingle$lambda_2 declaration = SalesforceAccessTokenRepository.write(container);
        UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP annotations;
        // Annotations come only from the declaration's own list unless
        // SalesforceAccessTokenRepository.write finds a TransactionHistoryResponse with a
        // non-empty entries list; then each entry is wrapped in a setLocationAddress with the same
        // date and appended after the existing annotations.
        if (declaration == null) {
            annotations = single.write();
        } else {
            TransactionHistoryResponse response = declaration instanceof TransactionHistoryResponse ? (TransactionHistoryResponse) declaration : null;
            List list = response != null ? (List) response.entries.getItems() : null;
            if (list == null || list.isEmpty()) {
                annotations = single.write();
            } else {
                Collection entries = new ArrayList<>(list.size());
                for (getExpires_in entry : (Iterable<getExpires_in>) list) {
                    entries.add(new setLocationAddress(date, entry, true));
                }
                List entryList = (List) entries;
                UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write companion = UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.COMPANION;
                annotations = UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write.write(CollectionsKt.plus((Iterable) single.write(), (Iterable) entryList));
            }
        }
        // adjustedDate is the context for the receiver, the parameters and the return type;
        // readItem also merges each parameter's own annotations.
        getRenewalDate adjustedDate = getHasEverBeenSubscribed.merge(date, annotations);
        getTokensForAuthCodeSingle source;
        if (single instanceof getLoyaltyProgram) {
            CIPCustomerIdentityService service = (getLoyaltyProgram) single;
            getHEADER_CLIENT_ID delegate = service.delegate;
            // A getLoyaltyProgram whose delegate is present and not a placeholder supplies its
            // delegate as the source of receiver data, parameters and identity; otherwise the
            // declaration itself is the source, while type selectors still run on single.
            if (delegate != null && !delegate.isPlaceholder) {
                CIPServiceGenerator generator = service.delegate;
                Intrinsics.checkNotNull(generator);
                source = (getTokensForAuthCodeSingle) generator;
            } else {
                source = original;
            }
        } else {
            source = original;
        }
        setMerchantAccountId receiverType;
        // The receiver is recomputed only when one exists; its user data under RECEIVER_KEY is
        // looked up on source, and a source of another type passes null to readItem.
        if (partnerAdjustment.getReceiver() != null) {
            SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 sourceData = source instanceof SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 ? (SalesforceAccessTokenRepository$$ExternalSyntheticLambda0) source : null;
            receiverType = readItem(single, sourceData != null ? sourceData.getUserData(getPrice.RECEIVER_KEY) : null, adjustedDate, null, false, (Function1) getRewards$ConsentLookup.INSTANCE);
        } else {
            receiverType = null;
        }
        RequestData requestData = single instanceof getPrice ? (getPrice) single : null;
        OfferRequest offerRequest;
        if (requestData != null) {
            getExpiresInCip expiresInCip = getExpiresInCip.INSTANCE;
            CipAccessTokenRepository$$ExternalSyntheticLambda0 owner = requestData.getOwner();
            Intrinsics.checkNotNull(owner);
            revokeToken token = (revokeToken) owner;
            String signature = setCardNumberIdp.write((SalesforceAccessTokenRepository$$ExternalSyntheticLambda0) requestData, true, true);
            Intrinsics.checkNotNullParameter(expiresInCip, "");
            Intrinsics.checkNotNullParameter(token, "");
            Intrinsics.checkNotNullParameter(signature, "");
            // Offer lookups apply only to getPrice declarations: the key combines the owner's
            // description with a signature from setCardNumberIdp.write, and a null key or a
            // missing map entry leaves offerRequest null.
            String key = getExpiresInCip.combine(setCardNumberIdp.describe(token), signature);
            if (key != null) {
                offerRequest = (OfferRequest) RemovePrimaryBPmeCCardLinkResponse.read().get(key);
            } else {
                offerRequest = null;
            }
        } else {
            offerRequest = null;
        }
        if (offerRequest != null) {
            offerRequest.read.size();
            partnerAdjustment.getParameters().size();
        }
        setPromoCode settings = date.components.settings;
        Intrinsics.checkNotNullParameter(settings, "");
        boolean strictMode;
        // Strict mode needs both the STRICT setting and a TRUE value under FLAG_KEY on the
        // declaration; any other value, including none, counts as false.
        if (settings.read.invoke(getPromoAcknowledgementRequest.write()) != getSubAgent.STRICT) {
            SubscriptionResponse subscription = adjustedDate.components.defaults;
            strictMode = false;
        } else {
            Intrinsics.checkNotNullParameter(single, "");
            strictMode = single instanceof SalesforceAccessTokenRepository$$ExternalSyntheticLambda0
                    && Intrinsics.areEqual(((SalesforceAccessTokenRepository$$ExternalSyntheticLambda0) single).getUserData(getPrice.FLAG_KEY), Boolean.TRUE);
        }
        List<ConsentCallback> parameters = source.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "");
        Collection parameterTypes = new ArrayList<>(parameters.size());
        // One entry per source parameter, in order; getOrNull gives each parameter the body at its
        // own index, or null when the offer has fewer bodies.
        for (ConsentCallback parameter : parameters) {
            List<OffersRequestBody> bodies;
            OffersRequestBody body;
            if (offerRequest != null && (bodies = offerRequest.read) != null) {
                body = CollectionsKt.getOrNull(bodies, parameter.getIndex());
            } else {
                body = null;
            }
            parameterTypes.add(readItem(single, parameter, adjustedDate, body, strictMode, (Function1) new getRewards$ConsentIdMapper(parameter)));
        }
        List parameterTypeList = (List) parameterTypes;
        SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 sourceIdentity = (SalesforceUserIdentityRepository$$ExternalSyntheticLambda0) source;
        // original and single are the same object, so this tests single; a getUserInfo without an
        // origin makes the return type use FIELD instead of METHOD_RETURN_TYPE.
        getUserInfo userInfo = single instanceof getUserInfo ? (getUserInfo) original : null;
        boolean withoutOrigin;
        if (userInfo != null) {
            Intrinsics.checkNotNullParameter(userInfo, "");
            withoutOrigin = userInfo.getOrigin() == null;
        } else {
            withoutOrigin = false;
        }
        setMerchantAccountId returnType = buildItem(single, sourceIdentity, true, adjustedDate, withoutOrigin ? getSponsor.FIELD : getSponsor.METHOD_RETURN_TYPE, offerRequest != null ? offerRequest.write : null, false, (Function1) getRewards$IdentityMapper.INSTANCE);
        setMerchantAccountId currentReturnType = partnerAdjustment.getReturnType();
        Intrinsics.checkNotNull(currentReturnType);
        boolean needsMarker;
        // The marker is needed when getBraintreeApiUrl.write with HasConsent answers true for the
        // current return type, then the receiver's type, then any parameter type; the checks stop
        // at the first hit and use the existing types, not the recomputed ones.
        if (getBraintreeApiUrl.write(currentReturnType, (Function1) getRewards$HasConsent.INSTANCE)) {
            needsMarker = true;
        } else {
            updateUserConsents receiver = partnerAdjustment.getReceiver();
            setMerchantAccountId consentType;
            boolean receiverMatches;
            if (receiver != null && (consentType = receiver.getConsentType()) != null) {
                receiverMatches = getBraintreeApiUrl.write(consentType, (Function1) getRewards$HasConsent.INSTANCE);
            } else {
                receiverMatches = false;
            }
            if (receiverMatches) {
                needsMarker = true;
            } else {
                List<ConsentCallback> currentParameters = partnerAdjustment.getParameters();
                Intrinsics.checkNotNullExpressionValue(currentParameters, "");
                needsMarker = false;
                for (ConsentCallback parameter : currentParameters) {
                    setMerchantAccountId parameterType = parameter.getParameterType();
                    Intrinsics.checkNotNullExpressionValue(parameterType, "");
                    if (getBraintreeApiUrl.write(parameterType, (Function1) getRewards$HasConsent.INSTANCE)) {
                        needsMarker = true;
                        break;
                    }
                }
            }
        }
        Pair pair;
        if (needsMarker) {
            // The pair joins the default payload marker with an SfID built over this declaration
            // and is passed to copyWithTypes.
            setPayload.Marker marker = PayloadMarkers.defaultMarker();
            SfID sfId = new SfID(container);
            pair = new Pair<>(marker, sfId);
        } else {
            pair = null;
        }
        // When no type was recomputed and no marker is needed, the original object is returned
        // without a copy.
        if (receiverType == null && returnType == null) {
            boolean anyParameterChanged = false;
            for (Object parameterType : parameterTypeList) {
                if ((setMerchantAccountId) parameterType != null) {
                    anyParameterChanged = true;
                    break;
                }
            }
            if (!anyParameterChanged && pair == null) {
                return single;
            }
        }
        // From here, each null is replaced by the existing type; the receiver type stays null only
        // when the declaration has no receiver.
        if (receiverType == null) {
            updateUserConsents receiver = partnerAdjustment.getReceiver();
            receiverType = receiver != null ? receiver.getConsentType() : null;
        }
        Collection mergedTypes = new ArrayList<>(parameterTypeList.size());
        int index = 0;
        for (Object item : parameterTypeList) {
            // index can turn negative only after int overflow, which this guards; the fallback
            // reads partnerAdjustment.getParameters() by position, so it needs at least as many
            // parameters as source supplied, in the same order.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            setMerchantAccountId parameterType = (setMerchantAccountId) item;
            if (parameterType == null) {
                parameterType = ((ConsentCallback) partnerAdjustment.getParameters().get(index)).getParameterType();
                Intrinsics.checkNotNullExpressionValue(parameterType, "");
            }
            mergedTypes.add(parameterType);
            index++;
        }
        List mergedTypeList = (List) mergedTypes;
        if (returnType == null) {
            returnType = partnerAdjustment.getReturnType();
            Intrinsics.checkNotNull(returnType);
        }
        // copyWithTypes gets the receiver type, the merged parameter types, the return type and
        // the optional marker pair; its result is cast back to D unchecked.
        PartnerAdjustment adjusted = partnerAdjustment.copyWithTypes(receiverType, mergedTypeList, returnType, pair);
        Intrinsics.checkNotNull(adjusted);
        return (D) adjusted;
    }

    /**
     * Computes a receiver or value-parameter type: the parameter's own annotations are merged into
     * date, falling back to date when there is no parameter or the merge gives null, and buildItem
     * runs with isReturnType false and VALUE_PARAMETER.
     */
    private final setMerchantAccountId readItem(getTokensForAuthCodeSingle single, ConsentCallback parameter, getRenewalDate date, OffersRequestBody body, boolean strictMode, Function1<? super getTokensForAuthCodeSingle, ? extends setMerchantAccountId> typeSelector) {
        SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 identity = (SalesforceUserIdentityRepository$$ExternalSyntheticLambda0) parameter;
        getRenewalDate parameterDate;
        if (parameter == null || (parameterDate = getHasEverBeenSubscribed.merge(date, parameter.write())) == null) {
            parameterDate = date;
        }
        return buildItem(single, identity, false, parameterDate, getSponsor.VALUE_PARAMETER, body, strictMode, typeSelector);
    }

    /**
     * Applies typeSelector to single and to each child in iteration order, lets offerResponse
     * derive a qualifier function from those types, the body and strictMode, then passes the
     * unwrapped type, the qualifiers, 0 and the offerResponse flag to linkRequest.transform and
     * returns its result field, which may be null.
     */
    private final setMerchantAccountId buildItem(getTokensForAuthCodeSingle single, SalesforceUserIdentityRepository$$ExternalSyntheticLambda0 identity, boolean isReturnType, getRenewalDate date, getSponsor sponsor, OffersRequestBody body, boolean strictMode, Function1<? super getTokensForAuthCodeSingle, ? extends setMerchantAccountId> typeSelector) {
        getOfferResponse offerResponse = new getOfferResponse(identity, isReturnType, date, sponsor);
        setMerchantAccountId type = typeSelector.invoke(single);
        Collection<? extends getTokensForAuthCodeSingle> children = single.getChildren();
        Intrinsics.checkNotNullExpressionValue(children, "");
        Collection childTypes = new ArrayList<>(children.size());
        for (getTokensForAuthCodeSingle child : children) {
            Intrinsics.checkNotNullExpressionValue(child, "");
            childTypes.add((setMerchantAccountId) typeSelector.invoke(child));
        }
        List childTypeList = (List) childTypes;
        RemovePrimaryBPmeCCardLinkRequest request = this.linkRequest;
        Function1<Integer, RemoveLinkedCCResponse> qualifiers = offerResponse.write((saveConfiguration) type, (Iterable) childTypeList, body, strictMode);
        // The flag is read only after offerResponse.write has run, so it reflects any change that
        // call makes.
        boolean flag = offerResponse.write;
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(qualifiers, "");
        return request.transform(type.unwrap(), qualifiers, 0, flag).result;
    }
}
