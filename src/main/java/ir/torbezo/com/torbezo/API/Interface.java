/*
 * Declares the callback interfaces through which ApiService hands back request results, plus click
 * listeners that pass a single model item. ApiService calls the result callbacks from Volley
 * listeners, which run on the main thread. A request method calls exactly one of its callback's
 * methods once per request, after Volley has used up its retries. List callbacks hand over models
 * parsed by JsonParser.
 */
package ir.torbezo.com.torbezo.API;

import ir.torbezo.com.torbezo.Models.Action;
import ir.torbezo.com.torbezo.Models.ActionCategory;
import ir.torbezo.com.torbezo.Models.Charity;
import ir.torbezo.com.torbezo.Models.HomeFrag;
import ir.torbezo.com.torbezo.Models.NeedType;
import ir.torbezo.com.torbezo.Models.QandA;
import ir.torbezo.com.torbezo.Models.Telephone;
import ir.torbezo.com.torbezo.Models.telegram;

import java.util.List;

import ss.com.bannerslider.banners.Banner;

public interface Interface {
    /**
     * OnSignUpDone fires only after the returned user has been saved to preferences; OnSignUpEroor
     * covers every Volley failure of the sign-up request.
     */
    interface OnSignUp{
        void OnSignUpDone();
        void OnSignUpEroor();
    }

    /**
     * OnSucces means the server replied with status 1; OnFailure merges other statuses, unreadable
     * replies and network errors.
     */
    interface OnAddConsult{
        void OnSucces();
        void OnFailure();
    }

    interface OnAddNeedLawyer{
        void OnSucces();
        void OnFailure();
    }

    interface OnAddCharity{
        void OnSucces();
        void OnFailure();
    }

    interface OnAddQandA{
        void OnSucces();
        void OnFailure();
    }

    interface OnBannerRecive{
        void onsucces(List<Banner> banners);
        void onOnFailure();
    }

    /**
     * Registred fires after checkphone.currentUser is set. NotRegistred fires when IsExist is
     * false. onError covers both network errors and missing IsExist or User fields.
     */
    interface OnCheckPhoneRecive{
        void Registred();
        void NotRegistred();
        void onError();
    }

    interface OnCodeRecive{
        void onRecive();
        void OnError();
    }

    /**
     * In GetNeedType, OnError covers both network errors and a missing needType array.
     */
    interface OnNeedTypeRecve{
        void OnRecive(List<NeedType> needTypes);
        void OnError();
        void OnEmpty();
    }

    interface OnNeedTypeItemClicked{
        void onClick(NeedType needType);
    }

    /**
     * OnEmpty signals a reply without a qandA array, while OnError signals a failed request.
     */
    interface OnQandARecive{
        void OnRecive(List<QandA> qandAs);
        void OnError();
        void OnEmpty();
    }

    interface OnQandAItemClicked{
        void onClick(QandA qandA);
    }

    interface OnTelegramRecive{
        void OnRecive(List<telegram> telegrams);
        void OnError();
        void OnEmpty();
    }

    interface OnTelegramItemClicked{
        void onClick(telegram telegram);
    }

    /**
     * Follows the same split as the Q&A callback: a missing charity array gives OnEmpty, and a
     * Volley error gives OnError.
     */
    interface OnCharityRecive{
        void OnRecive(List<Charity> charities);
        void OnError();
        void OnEmpty();
    }

    interface OnCharityItemClicked{
        void onClick(Charity charity);
    }

    /**
     * GetActionCategory parses a bare array reply and calls only OnRecive or OnError, since a
     * malformed reply arrives as a Volley ParseError.
     */
    interface OnActionCategoryRecive{
        void OnRecive(List<ActionCategory> actionCategories);
        void OnError();
        void OnEmpty();
    }

    interface OnActionCategoryItemClicked{
        void Onclick(ActionCategory actionCategory);
    }

    /**
     * GetTelephone sends a missing telephone array to OnEmpty and network failures to OnError.
     */
    interface OnTelephoneRecive{
        void OnRecive(List<Telephone> telephones);
        void OnError();
        void OnEmpty();
    }

    interface OnHomeFragRecive{
        void OnRecive(List<HomeFrag> homeFrags);
        void OnError();
        void OnEmpty();
    }

    interface OnHomeFragItemClicked{
        void Onclick(HomeFrag homeFrag);
    }

    /**
     * Fed by GetAction with the same bare-array handling as categories, so results arrive through
     * OnRecive or OnError.
     */
    interface OnActionRecive{
        void OnRecive(List<Action> actions);
        void OnError();
        void OnEmpty();
    }

    interface OnActionItemClicked{
        void Onclick(Action action);
    }

    interface OnTelegramRecives{
        void OnRecives(List<telegram> telegrams);
        void OnError();
        void OnEmpty();
    }



}
