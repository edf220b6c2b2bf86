/*
 * Builds the app's dependency graph as a chain of nested components: a singleton root, a retained
 * component, activity, fragment and view components, a per-ViewModel component, and a per-service
 * component. Each is made by a small builder that holds references to every ancestor, so a child
 * can reach its ancestors' bindings. The root caches the AppDatabase, the OkHttpClient, Retrofit
 * and the ApiService once each through DoubleCheck. Activity components write a CityUtil into
 * eleven activity types and hand out the ViewModel factory. ViewModelCImpl maps each ViewModel
 * class name to an id-switched provider that builds a new ViewModel from repositories created on
 * demand.
 */
package com.pelririo.jszhipin.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelririo.jszhipin.data.local.AppDatabase;
import com.pelririo.jszhipin.data.remote.ApiService;
import com.pelririo.jszhipin.data.repository.CommonRepository;
import com.pelririo.jszhipin.data.repository.DriverRepository;
import com.pelririo.jszhipin.data.repository.WalletRepository;
import com.pelririo.jszhipin.data.repository.WaybillRepository;
import com.pelririo.jszhipin.data.repository.ZpRepository;
import com.pelririo.jszhipin.di.DBModule;
import com.pelririo.jszhipin.di.DBModule_ProvideAppDatabaseFactory;
import com.pelririo.jszhipin.di.NetworkModule;
import com.pelririo.jszhipin.di.NetworkModule_ProvideApiServiceFactory;
import com.pelririo.jszhipin.di.NetworkModule_ProvideOkHttpClientFactory;
import com.pelririo.jszhipin.di.NetworkModule_ProvideRetrofitFactory;
import com.pelririo.jszhipin.util.CityUtil;
import com.pelririo.jszhipin.view.MainActivity;
import com.pelririo.jszhipin.view.MainActivity_MembersInjector;
import com.pelririo.jszhipin.view.accusation.AccusationAddActivity;
import com.pelririo.jszhipin.view.accusation.AccusationDetailActivity;
import com.pelririo.jszhipin.view.accusation.AccusationListActivity;
import com.pelririo.jszhipin.view.accusation.SelectReasonActivity;
import com.pelririo.jszhipin.view.album.AlbumImgListActivity;
import com.pelririo.jszhipin.view.album.AlbumListActivity;
import com.pelririo.jszhipin.view.album.AlbumPrevFullScreenActivity;
import com.pelririo.jszhipin.view.album.AlbumPrevWaterfallActivity;
import com.pelririo.jszhipin.view.bionote.BioNoteAuthActivity;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity_MembersInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep2Activity;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep3Activity;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep3Activity_MembersInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep4Activity;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep4Activity_MembersInjector;
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep5Activity;
import com.pelririo.jszhipin.view.bionote.BioNotesPrevActivity;
import com.pelririo.jszhipin.view.bionote.BioUploadPhotoActivity;
import com.pelririo.jszhipin.view.bionote.BiographicalNotesActivity;
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep1Activity;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep2Activity;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep5Activity;
import com.pelririo.jszhipin.view.cmp.CreateCmpStep6Activity;
import com.pelririo.jszhipin.view.cmp.CreateCmpStepSignActivity;
import com.pelririo.jszhipin.view.dev.ChangeDriverActivity;
import com.pelririo.jszhipin.view.dev.ResetSignActivity;
import com.pelririo.jszhipin.view.dev.UpdatePhoneActivity;
import com.pelririo.jszhipin.view.dev.UpdateReserveOrderActivity;
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity;
import com.pelririo.jszhipin.view.interview.InterviewInviteActivity;
import com.pelririo.jszhipin.view.job.CreateJobActivity;
import com.pelririo.jszhipin.view.job.CreateJobCommonActivity;
import com.pelririo.jszhipin.view.job.CreateJobCommonActivity_MembersInjector;
import com.pelririo.jszhipin.view.job.CreateJobStep1Activity;
import com.pelririo.jszhipin.view.job.CreateJobStep2Activity;
import com.pelririo.jszhipin.view.job.JobManageActivity;
import com.pelririo.jszhipin.view.login.AppealAddActivity;
import com.pelririo.jszhipin.view.login.ChangeAuthActivity;
import com.pelririo.jszhipin.view.login.LoginActivity;
import com.pelririo.jszhipin.view.login.LoginActivity_MembersInjector;
import com.pelririo.jszhipin.view.msg.PushMsgDetailActivity;
import com.pelririo.jszhipin.view.msg.PushMsgListActivity;
import com.pelririo.jszhipin.view.service.ApplyServiceActivity;
import com.pelririo.jszhipin.view.service.SelectOrderActivity;
import com.pelririo.jszhipin.view.service.ServiceResultActivity;
import com.pelririo.jszhipin.view.setting.NotifySettingActivity;
import com.pelririo.jszhipin.view.setting.SettingActivity;
import com.pelririo.jszhipin.view.shield.ShieldJobActivity;
import com.pelririo.jszhipin.view.shield.ShieldSekActivity;
import com.pelririo.jszhipin.view.smauth.SmAuthActivity;
import com.pelririo.jszhipin.view.smauth.SmAuthDetailActivity;
import com.pelririo.jszhipin.view.wallet.BillDetailActivity;
import com.pelririo.jszhipin.view.wallet.BillListActivity;
import com.pelririo.jszhipin.view.wallet.RechargeActivity;
import com.pelririo.jszhipin.view.wallet.SelectBankActivity;
import com.pelririo.jszhipin.view.wallet.UniPayActivity;
import com.pelririo.jszhipin.view.wallet.VipBuyRecordActivity;
import com.pelririo.jszhipin.view.wallet.VipCenterActivity;
import com.pelririo.jszhipin.view.wallet.VipUseDetailActivity;
import com.pelririo.jszhipin.view.wallet.WalletActivity;
import com.pelririo.jszhipin.view.wallet.WalletMoneyActivity;
import com.pelririo.jszhipin.view.wallet.WithdrawalActivity;
import com.pelririo.jszhipin.view.wallet.WxBillListActivity;
import com.pelririo.jszhipin.view.wallet.YudouBillActivity;
import com.pelririo.jszhipin.view.zp.InviteActivity;
import com.pelririo.jszhipin.view.zp.InviteListActivity;
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity;
import com.pelririo.jszhipin.view.zp.MsgPushListActivity;
import com.pelririo.jszhipin.view.zp.SearchActivity;
import com.pelririo.jszhipin.view.zp.SearchActivity_MembersInjector;
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity;
import com.pelririo.jszhipin.view.zpboss.BossCollectionActivity;
import com.pelririo.jszhipin.view.zpboss.CmpUserInfoActivity;
import com.pelririo.jszhipin.view.zpboss.CmpUserInfoActivity_MembersInjector;
import com.pelririo.jszhipin.view.zpboss.RecruitmentRecordActivity;
import com.pelririo.jszhipin.view.zpboss.SonAccountAddActivity;
import com.pelririo.jszhipin.view.zpboss.SonAccountChangeActivity;
import com.pelririo.jszhipin.view.zpboss.SonAccountListActivity;
import com.pelririo.jszhipin.view.zpboss.WhoWatchMeBossActivity;
import com.pelririo.jszhipin.view.zpuser.JobSeekRecordActivity;
import com.pelririo.jszhipin.view.zpuser.JobWantAddActivity;
import com.pelririo.jszhipin.view.zpuser.JobWantAddActivity_MembersInjector;
import com.pelririo.jszhipin.view.zpuser.JobWantManageActivity;
import com.pelririo.jszhipin.view.zpuser.UserCollectionActivity;
import com.pelririo.jszhipin.view.zpuser.UserInfoActivity;
import com.pelririo.jszhipin.view.zpuser.UserInfoActivity_MembersInjector;
import com.pelririo.jszhipin.view.zpuser.WhoWatchMeUserActivity;
import com.pelririo.jszhipin.view.zpuser.WorkExpActivity;
import com.pelririo.jszhipin.view.zpuser.WorkExpActivity_MembersInjector;
import com.pelririo.jszhipin.viewmodel.MainVM;
import com.pelririo.jszhipin.viewmodel.MainVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationAddVM;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationAddVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationListVM;
import com.pelririo.jszhipin.viewmodel.accusation.AccusationListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM;
import com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.album.AlbumImgVM;
import com.pelririo.jszhipin.viewmodel.album.AlbumImgVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM;
import com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.album.AlbumVM;
import com.pelririo.jszhipin.viewmodel.album.AlbumVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM;
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM;
import com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM;
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM;
import com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.dev.ResetSignVM;
import com.pelririo.jszhipin.viewmodel.dev.ResetSignVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.dev.UpdatePhoneVM;
import com.pelririo.jszhipin.viewmodel.dev.UpdatePhoneVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.dev.UpdateReserveOrderVM;
import com.pelririo.jszhipin.viewmodel.dev.UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.intv.IntvAddVM;
import com.pelririo.jszhipin.viewmodel.intv.IntvAddVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM;
import com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM;
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.job.JobManageVM;
import com.pelririo.jszhipin.viewmodel.job.JobManageVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.login.AppealAddVM;
import com.pelririo.jszhipin.viewmodel.login.AppealAddVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM;
import com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.login.LoginVM;
import com.pelririo.jszhipin.viewmodel.login.LoginVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM;
import com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.msg.MsgListVM;
import com.pelririo.jszhipin.viewmodel.msg.MsgListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM;
import com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.service.SelectOrderVM;
import com.pelririo.jszhipin.viewmodel.service.SelectOrderVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.service.ServiceResultVM;
import com.pelririo.jszhipin.viewmodel.service.ServiceResultVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM;
import com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.setting.SettingVM;
import com.pelririo.jszhipin.viewmodel.setting.SettingVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.shield.ShieldJobVM;
import com.pelririo.jszhipin.viewmodel.shield.ShieldJobVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM;
import com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.BankCardListVM;
import com.pelririo.jszhipin.viewmodel.wallet.BankCardListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.BillDetailVM;
import com.pelririo.jszhipin.viewmodel.wallet.BillDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.BillListVM;
import com.pelririo.jszhipin.viewmodel.wallet.BillListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.BindCardVM;
import com.pelririo.jszhipin.viewmodel.wallet.BindCardVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.BuyRecordVM;
import com.pelririo.jszhipin.viewmodel.wallet.BuyRecordVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM;
import com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.RechargeVM;
import com.pelririo.jszhipin.viewmodel.wallet.RechargeVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM;
import com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.UniPayVM;
import com.pelririo.jszhipin.viewmodel.wallet.UniPayVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM;
import com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM;
import com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.WalletVM;
import com.pelririo.jszhipin.viewmodel.wallet.WalletVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM;
import com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM;
import com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM;
import com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM;
import com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.InviteListVM;
import com.pelririo.jszhipin.viewmodel.zp.InviteListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.InviteVM;
import com.pelririo.jszhipin.viewmodel.zp.InviteVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.JobDetailVM;
import com.pelririo.jszhipin.viewmodel.zp.JobDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM;
import com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.SearchVM;
import com.pelririo.jszhipin.viewmodel.zp.SearchVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM;
import com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM;
import com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.UserInfoVM;
import com.pelririo.jszhipin.viewmodel.zp.UserInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zp.WorkExpVM;
import com.pelririo.jszhipin.viewmodel.zp.WorkExpVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.BossCollectionVM;
import com.pelririo.jszhipin.viewmodel.zpboss.BossCollectionVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM;
import com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM;
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM;
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM;
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM;
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM;
import com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM;
import com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM;
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM;
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM;
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM_HiltModules_KeyModule_ProvideFactory;
import com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM;
import com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw and unchecked suppressions cover the (Provider) casts in getHiltViewModelMap and the (T)
 * casts in every SwitchingProvider.get(). The compiler cannot check these casts because one
 * provider class serves many result types, chosen by an integer id.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private, so the outer class is never instantiated and builder() is the single entry point.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Module instances set on one builder never reach a
  // component built by another.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances for the root component. Only applicationContextModule is required.
  // The two other modules fall back to new default instances in build(), so a caller such as a
  // test can pass its own DBModule or NetworkModule and leave the rest unset.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called, and build() fails while it is null.
     * Both the Context that creates the database and the Application handed to the ViewModel
     * factory are read from this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. A null value here means "use a default", not "missing", as build() shows.
     */
    private DBModule dBModule;

    /**
     * Optional in the same way as dBModule. Whatever instance ends up here is passed to all three
     * network factory methods in SingletonCImpl's provider switch.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Dagger's checkNotNull throws a NullPointerException at this call. A null is reported where
      // it was passed, not later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dBModule(DBModule dBModule) {
      // A DBModule set here replaces the default that build() would create. The database provider
      // reads this instance only when the database is first requested.
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is still checked for null, so passing null throws even though the value is
      // never kept.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Supplying a NetworkModule here changes how the OkHttpClient, Retrofit and ApiService are
      // produced for this component only. Other components built from other builders keep their
      // own modules.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Checks and completes the module set, then creates the root component. Example: with
     * Builder().applicationContextModule(m).build(), the component gets m plus a new DBModule and
     * a new NetworkModule. If applicationContextModule was never set, checkBuilderRequirement
     * throws before anything is created.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults are written into this builder's own fields. A second build() on the same
      // builder therefore reuses these module instances, while still producing a separate
      // SingletonCImpl with separate cached providers.
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The concrete type stays private and the caller only sees the abstract SingletonC. Child
      // components can then be reached only through its builder methods, which keeps the parent
      // chain correct.
      return new SingletonCImpl(applicationContextModule, dBModule, networkModule);
    }
  }

  // Builds the component for a view that sits inside a fragment. It carries all four ancestor
  // components so the new component keeps a path to singleton, retained, activity and fragment
  // bindings, and it needs only the View itself before build().
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only field that is set after construction, and the one input build() insists on.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null immediately, so a View-less component can never be built through this path.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was not called first, so the call order is view() then build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same shape as ViewWithFragmentCBuilder but with no fragment ancestor. It is handed out by
  // ActivityCImpl.viewComponentBuilder() for views whose nearest Hilt parent is the activity.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View fails here rather than at build(), matching every other builder setter in this
      // class.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails if view() was skipped. Only after that check is a ViewCImpl linked to the three
      // ancestors captured when the builder was created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Created by ActivityRetainedCImpl for each activity. Because it holds the retained component,
  // the activity component it builds can pass that retained parent on to ViewModelCBuilder.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity being injected. It is required, so every ActivityC is created for one concrete
     * activity instance.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws if activity() was never called. The builder cannot produce a component until the
      // activity has been set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Handed out by ActivityCImpl.fragmentComponentBuilder(). It carries the activity component so
  // the fragment component can forward ViewModel factory requests to it.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by fragment(). The builder holds one slot, so calling fragment() twice keeps only the
     * last value.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // A missing fragment throws here. The resulting component keeps the three ancestors but no
      // fragment-scoped bindings.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds one ViewModelCImpl per ViewModel request. It hangs off the retained component rather
  // than an activity component, so ViewModels cannot reach anything that exists only per activity.
  // It needs the SavedStateHandle of the ViewModel being created.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called. build() refuses to run while it is null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle at once. A ViewModel component is never built without the handle
      // slot filled.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle() was not called first. The required order is
      // savedStateHandle(), then build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Services sit directly under the root, with no retained or activity ancestor, so only singleton
  // bindings are reachable from a service component.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // The service instance is required but has no default. A null throws here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Fails if service() was never called, so every ServiceC corresponds to one service
      // instance.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Needs no input, so build() can run straight away. Each build() creates a separate retained
  // component with its own cached lifecycle.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Returns a new component on every call. Callers that want the same retained component
      // across activity instances must keep the returned object themselves.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Adds no bindings of its own. It only keeps references to its four ancestors so lookups can
  // walk up the chain.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stores this under a field name in the same pattern as the ancestor fields. Code that passes
     * components to builders and providers can then name this one the same way.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // The four ancestors are copied from the builder unchanged. Views inside the same fragment
      // therefore share the same fragment, activity, retained and singleton components.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for a view attached directly to an activity. It has no bindings of its own and no
  // fragment ancestor.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      // Keeps the same three ancestors as the builder that created it, so views under one activity
      // share that activity's component.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It writes a CityUtil into eleven activity types, leaves every other
  // activity's inject method empty, and supplies the ViewModel factory plus the fragment, view and
  // ViewModel builders that sit below it.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference used when this component is handed to FragmentCBuilder and ViewCBuilder as
     * their activity ancestor.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Only the singleton and retained parents are kept. Everything this component builds is
      // reached through those two fields.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new CityUtil on every call, over the single AppDatabase cached in the singleton
     * component. Two activities, or two injections of the same activity, receive distinct CityUtil
     * objects that share one database.
     */
    private CityUtil cityUtil() {
      return new CityUtil(singletonCImpl.provideAppDatabaseProvider.get());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // The public inject methods return void, so each one forwards to a private helper whose name
      // ends in 2. That helper writes the field and returns the instance.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectBioNoteNewStep1Activity(
        BioNoteNewStep1Activity bioNoteNewStep1Activity) {
      // Same pattern as injectMainActivity. The first step of this flow receives a CityUtil field
      // like MainActivity does.
      injectBioNoteNewStep1Activity2(bioNoteNewStep1Activity);
    }

    @Override
    public void injectBioNoteNewStep3Activity(
        BioNoteNewStep3Activity bioNoteNewStep3Activity) {
      // Forwarding only. The CityUtil is created inside the helper, not here, so nothing is built
      // unless the helper runs.
      injectBioNoteNewStep3Activity2(bioNoteNewStep3Activity);
    }

    @Override
    public void injectBioNoteNewStep4Activity(
        BioNoteNewStep4Activity bioNoteNewStep4Activity) {
      // The third of three bionote steps, after steps 1 and 3, that get member injection. Steps 2
      // and 5 have empty inject methods below.
      injectBioNoteNewStep4Activity2(bioNoteNewStep4Activity);
    }

    @Override
    public void injectCreateJobCommonActivity(
        CreateJobCommonActivity createJobCommonActivity) {
      // CreateJobCommonActivity is the only job screen with member injection. CreateJobActivity
      // and its two step activities have empty inject methods.
      injectCreateJobCommonActivity2(createJobCommonActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      // LoginActivity gets the same single field as the others. No repository or ApiService is
      // injected into any activity in this component.
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      // SearchActivity also receives only a CityUtil. Its ViewModel dependencies come through the
      // ViewModel factory, not through this method.
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectCmpUserInfoActivity(CmpUserInfoActivity cmpUserInfoActivity) {
      // Forwards to the helper for CmpUserInfoActivity, which writes the same CityUtil field
      // through its own MembersInjector.
      injectCmpUserInfoActivity2(cmpUserInfoActivity);
    }

    @Override
    public void injectJobWantAddActivity(JobWantAddActivity jobWantAddActivity) {
      // JobWantAddActivity is member injected, while JobWantManageActivity below is not.
      injectJobWantAddActivity2(jobWantAddActivity);
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
      // Forwards to the UserInfoActivity helper. Each call creates another CityUtil, so repeated
      // injection replaces the field with a new object.
      injectUserInfoActivity2(userInfoActivity);
    }

    @Override
    public void injectWorkExpActivity(WorkExpActivity workExpActivity) {
      // The last of the eleven member-injected activity types. Each of the eleven has a public
      // forwarder and a private helper.
      injectWorkExpActivity2(workExpActivity);
    }

    /**
     * Builds the ViewModel factory that Hilt uses for this activity from three parts: the
     * Application taken from the context module, the ViewModel key set, and a new
     * ViewModelCBuilder parented to this activity's retained component. A new factory object is
     * made on each call, but all of them share the same key set and retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists one key per ViewModel that ViewModelCImpl can build, 68 in all. This matches
      // provider ids 0 to 67 and the 68 entries in getHiltViewModelMap, and newSetBuilder receives
      // that expected size. Entries follow the same order by simple class name as the map and the
      // id switch. A ViewModel must appear in both this set and the map before the Hilt factory
      // will build it.
      return SetBuilder.<String>newSetBuilder(68).add(AccusationAddVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AccusationDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AccusationListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AlbumImgVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AlbumPrevVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AlbumVM_HiltModules_KeyModule_ProvideFactory.provide()).add(AppealAddVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ApplyServiceVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BankCardListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BillDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BillListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BindCardVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BioNoteVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BossCollectionVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BuyRecordVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeAuthVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeDriverVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CmpHomeVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CmpUserInfoVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateBioNoteVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateCmpVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateJobVM_HiltModules_KeyModule_ProvideFactory.provide()).add(IntvAddVM_HiltModules_KeyModule_ProvideFactory.provide()).add(IntvDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(InviteListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(InviteVM_HiltModules_KeyModule_ProvideFactory.provide()).add(JobDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(JobManageVM_HiltModules_KeyModule_ProvideFactory.provide()).add(JobSeekerRecordVM_HiltModules_KeyModule_ProvideFactory.provide()).add(JobWantAddVM_HiltModules_KeyModule_ProvideFactory.provide()).add(JobWantVM_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MainVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MsgDetailListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MsgListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MsgPushListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(NotifySettingVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RealWithdrawalVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RechargeVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RecruitmentRecordVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetSignVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SeekerDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectBankVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectReasonVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceResultVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ShieldJobVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ShieldSekVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SmAuthConfirmVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SmAuthDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SmAuthVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SonAccountAddVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SonAccountVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UniPayVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdatePhoneVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateReserveOrderVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UserCollectionVM_HiltModules_KeyModule_ProvideFactory.provide()).add(UserInfoVM_HiltModules_KeyModule_ProvideFactory.provide()).add(VipCenterVM_HiltModules_KeyModule_ProvideFactory.provide()).add(VipUseDetailVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WhoWatchMeBossVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WithdrawalVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WorkExpVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WxBillListVM_HiltModules_KeyModule_ProvideFactory.provide()).add(YudouRecordVM_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder parented to the retained component, not to this activity
      // component. Any ViewModel component built from it therefore has no reference back to the
      // activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component down so each fragment's component can return this same activity's
      // ViewModel factory and build views under itself.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from here get no fragment ancestor. Views inside fragments use
      // FragmentCImpl.viewWithFragmentComponentBuilder() instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Writes the field through MainActivity's MembersInjector with a CityUtil created at this
      // moment. The AppDatabase behind it is created only on the first request anywhere in the
      // component, then reused.
      MainActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private BioNoteNewStep1Activity injectBioNoteNewStep1Activity2(
        BioNoteNewStep1Activity instance) {
      // Identical shape to the MainActivity helper. Only the MembersInjector class changes,
      // because each activity type owns its own injector.
      BioNoteNewStep1Activity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private BioNoteNewStep3Activity injectBioNoteNewStep3Activity2(
        BioNoteNewStep3Activity instance) {
      BioNoteNewStep3Activity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private BioNoteNewStep4Activity injectBioNoteNewStep4Activity2(
        BioNoteNewStep4Activity instance) {
      BioNoteNewStep4Activity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private CreateJobCommonActivity injectCreateJobCommonActivity2(
        CreateJobCommonActivity instance) {
      // The CityUtil handed over here is not shared with any other activity injected through this
      // component. Each helper calls cityUtil() afresh.
      CreateJobCommonActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // Returns the same instance it was given. The return value exists for chaining, and the
      // public caller ignores it.
      LoginActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private CmpUserInfoActivity injectCmpUserInfoActivity2(CmpUserInfoActivity instance) {
      CmpUserInfoActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private JobWantAddActivity injectJobWantAddActivity2(JobWantAddActivity instance) {
      JobWantAddActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private UserInfoActivity injectUserInfoActivity2(UserInfoActivity instance) {
      UserInfoActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    private WorkExpActivity injectWorkExpActivity2(WorkExpActivity instance) {
      // Last member-injection helper. An activity type that needs a CityUtil must be listed here
      // with both a public forwarder and a helper that calls its MembersInjector.
      WorkExpActivity_MembersInjector.injectMCityUtil(instance, cityUtil());
      return instance;
    }

    /**
     * Nothing is written into this activity type, so the body is empty. Every other empty inject
     * method below behaves the same way, and calling any of them leaves the activity unchanged.
     */
    @Override
    public void injectAccusationAddActivity(AccusationAddActivity accusationAddActivity) {
    }

    @Override
    public void injectAccusationDetailActivity(AccusationDetailActivity accusationDetailActivity) {
    }

    @Override
    public void injectAccusationListActivity(AccusationListActivity accusationListActivity) {
    }

    @Override
    public void injectAlbumImgListActivity(AlbumImgListActivity albumImgListActivity) {
    }

    @Override
    public void injectAlbumListActivity(AlbumListActivity albumListActivity) {
    }

    @Override
    public void injectAlbumPrevFullScreenActivity(
        AlbumPrevFullScreenActivity albumPrevFullScreenActivity) {
    }

    @Override
    public void injectAlbumPrevWaterfallActivity(
        AlbumPrevWaterfallActivity albumPrevWaterfallActivity) {
    }

    @Override
    public void injectAppealAddActivity(AppealAddActivity appealAddActivity) {
    }

    @Override
    public void injectApplyServiceActivity(ApplyServiceActivity applyServiceActivity) {
    }

    @Override
    public void injectBillDetailActivity(BillDetailActivity billDetailActivity) {
    }

    @Override
    public void injectBillListActivity(BillListActivity billListActivity) {
    }

    @Override
    public void injectBioNoteAuthActivity(BioNoteAuthActivity bioNoteAuthActivity) {
    }

    /**
     * Step 2 of the bionote flow gets nothing from this component, unlike steps 1, 3 and 4 above.
     */
    @Override
    public void injectBioNoteNewStep2Activity(BioNoteNewStep2Activity bioNoteNewStep2Activity) {
    }

    @Override
    public void injectBioNoteNewStep5Activity(BioNoteNewStep5Activity bioNoteNewStep5Activity) {
    }

    @Override
    public void injectBioNotesPrevActivity(BioNotesPrevActivity bioNotesPrevActivity) {
    }

    @Override
    public void injectBioUploadPhotoActivity(BioUploadPhotoActivity bioUploadPhotoActivity) {
    }

    @Override
    public void injectBiographicalNotesActivity(
        BiographicalNotesActivity biographicalNotesActivity) {
    }

    @Override
    public void injectBossCollectionActivity(BossCollectionActivity bossCollectionActivity) {
    }

    @Override
    public void injectChangeAuthActivity(ChangeAuthActivity changeAuthActivity) {
    }

    @Override
    public void injectChangeDriverActivity(ChangeDriverActivity changeDriverActivity) {
    }

    @Override
    public void injectCompanyHomeActivity(CompanyHomeActivity companyHomeActivity) {
    }

    @Override
    public void injectCreateCmpStep1Activity(CreateCmpStep1Activity createCmpStep1Activity) {
    }

    @Override
    public void injectCreateCmpStep2Activity(CreateCmpStep2Activity createCmpStep2Activity) {
    }

    @Override
    public void injectCreateCmpStep5Activity(CreateCmpStep5Activity createCmpStep5Activity) {
    }

    @Override
    public void injectCreateCmpStep6Activity(CreateCmpStep6Activity createCmpStep6Activity) {
    }

    @Override
    public void injectCreateCmpStepSignActivity(
        CreateCmpStepSignActivity createCmpStepSignActivity) {
    }

    /**
     * CreateJobActivity and the two job step activities below are not member injected. Only
     * CreateJobCommonActivity receives a CityUtil.
     */
    @Override
    public void injectCreateJobActivity(CreateJobActivity createJobActivity) {
    }

    @Override
    public void injectCreateJobStep1Activity(CreateJobStep1Activity createJobStep1Activity) {
    }

    @Override
    public void injectCreateJobStep2Activity(CreateJobStep2Activity createJobStep2Activity) {
    }

    @Override
    public void injectInterviewDetailActivity(InterviewDetailActivity interviewDetailActivity) {
    }

    @Override
    public void injectInterviewInviteActivity(InterviewInviteActivity interviewInviteActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
    }

    @Override
    public void injectInviteListActivity(InviteListActivity inviteListActivity) {
    }

    @Override
    public void injectJobDetailInfoActivity(JobDetailInfoActivity jobDetailInfoActivity) {
    }

    @Override
    public void injectJobManageActivity(JobManageActivity jobManageActivity) {
    }

    @Override
    public void injectJobSeekRecordActivity(JobSeekRecordActivity jobSeekRecordActivity) {
    }

    /**
     * Unlike JobWantAddActivity, this management screen has no injected field, so the body is
     * empty.
     */
    @Override
    public void injectJobWantManageActivity(JobWantManageActivity jobWantManageActivity) {
    }

    @Override
    public void injectMsgPushListActivity(MsgPushListActivity msgPushListActivity) {
    }

    @Override
    public void injectNotifySettingActivity(NotifySettingActivity notifySettingActivity) {
    }

    @Override
    public void injectPushMsgDetailActivity(PushMsgDetailActivity pushMsgDetailActivity) {
    }

    @Override
    public void injectPushMsgListActivity(PushMsgListActivity pushMsgListActivity) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity rechargeActivity) {
    }

    @Override
    public void injectRecruitmentRecordActivity(
        RecruitmentRecordActivity recruitmentRecordActivity) {
    }

    @Override
    public void injectResetSignActivity(ResetSignActivity resetSignActivity) {
    }

    @Override
    public void injectSeekerDetailActivity(SeekerDetailActivity seekerDetailActivity) {
    }

    @Override
    public void injectSelectBankActivity(SelectBankActivity selectBankActivity) {
    }

    @Override
    public void injectSelectOrderActivity(SelectOrderActivity selectOrderActivity) {
    }

    @Override
    public void injectSelectReasonActivity(SelectReasonActivity selectReasonActivity) {
    }

    @Override
    public void injectServiceResultActivity(ServiceResultActivity serviceResultActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectShieldJobActivity(ShieldJobActivity shieldJobActivity) {
    }

    @Override
    public void injectShieldSekActivity(ShieldSekActivity shieldSekActivity) {
    }

    @Override
    public void injectSmAuthActivity(SmAuthActivity smAuthActivity) {
    }

    @Override
    public void injectSmAuthDetailActivity(SmAuthDetailActivity smAuthDetailActivity) {
    }

    @Override
    public void injectSonAccountAddActivity(SonAccountAddActivity sonAccountAddActivity) {
    }

    @Override
    public void injectSonAccountChangeActivity(SonAccountChangeActivity sonAccountChangeActivity) {
    }

    @Override
    public void injectSonAccountListActivity(SonAccountListActivity sonAccountListActivity) {
    }

    @Override
    public void injectUniPayActivity(UniPayActivity uniPayActivity) {
    }

    @Override
    public void injectUpdatePhoneActivity(UpdatePhoneActivity updatePhoneActivity) {
    }

    @Override
    public void injectUpdateReserveOrderActivity(
        UpdateReserveOrderActivity updateReserveOrderActivity) {
    }

    @Override
    public void injectUserCollectionActivity(UserCollectionActivity userCollectionActivity) {
    }

    @Override
    public void injectVipBuyRecordActivity(VipBuyRecordActivity vipBuyRecordActivity) {
    }

    @Override
    public void injectVipCenterActivity(VipCenterActivity vipCenterActivity) {
    }

    @Override
    public void injectVipUseDetailActivity(VipUseDetailActivity vipUseDetailActivity) {
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
    }

    @Override
    public void injectWalletMoneyActivity(WalletMoneyActivity walletMoneyActivity) {
    }

    @Override
    public void injectWhoWatchMeBossActivity(WhoWatchMeBossActivity whoWatchMeBossActivity) {
    }

    @Override
    public void injectWhoWatchMeUserActivity(WhoWatchMeUserActivity whoWatchMeUserActivity) {
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity) {
    }

    @Override
    public void injectWxBillListActivity(WxBillListActivity wxBillListActivity) {
    }

    /**
     * The last no-op inject method. Calling it any number of times changes nothing on the
     * activity.
     */
    @Override
    public void injectYudouBillActivity(YudouBillActivity yudouBillActivity) {
    }
  }

  // Per-fragment component holding its three ancestors. It adds no bindings, forwards ViewModel
  // factory requests to its activity, and builds components for views inside the fragment.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder so views in this fragment keep a path back
     * to it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // All three ancestors come from the FragmentCBuilder that the activity component created, so
      // a fragment always sees its host activity's component.
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating to the activity means a fragment's ViewModels use the same key set and the same
      // retained parent as the host activity's, so fragment and activity can build the same
      // ViewModel types.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands this fragment component to the builder, so a view created inside the fragment can
      // reach all four ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Created once per ViewModel request through ViewModelCBuilder. It holds one provider per
  // ViewModel type, all set in initialize(), and offers repository factory methods that those
  // providers call.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider, so a provider can call this component's
     * repository methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields, down to yudouRecordVMProvider, are not final because they are
     * assigned in initialize() rather than at declaration. The constructor calls initialize()
     * before returning, so no caller sees them null.
     */
    private Provider<AccusationAddVM> accusationAddVMProvider;

    private Provider<AccusationDetailVM> accusationDetailVMProvider;

    private Provider<AccusationListVM> accusationListVMProvider;

    private Provider<AlbumImgVM> albumImgVMProvider;

    private Provider<AlbumPrevVM> albumPrevVMProvider;

    private Provider<AlbumVM> albumVMProvider;

    private Provider<AppealAddVM> appealAddVMProvider;

    private Provider<ApplyServiceVM> applyServiceVMProvider;

    private Provider<BankCardListVM> bankCardListVMProvider;

    private Provider<BillDetailVM> billDetailVMProvider;

    private Provider<BillListVM> billListVMProvider;

    private Provider<BindCardVM> bindCardVMProvider;

    private Provider<BioNoteVM> bioNoteVMProvider;

    private Provider<BossCollectionVM> bossCollectionVMProvider;

    private Provider<BuyRecordVM> buyRecordVMProvider;

    private Provider<ChangeAuthVM> changeAuthVMProvider;

    private Provider<ChangeDriverVM> changeDriverVMProvider;

    private Provider<CmpHomeVM> cmpHomeVMProvider;

    private Provider<CmpUserInfoVM> cmpUserInfoVMProvider;

    private Provider<CreateBioNoteVM> createBioNoteVMProvider;

    private Provider<CreateCmpVM> createCmpVMProvider;

    private Provider<CreateJobVM> createJobVMProvider;

    private Provider<IntvAddVM> intvAddVMProvider;

    private Provider<IntvDetailVM> intvDetailVMProvider;

    private Provider<InviteListVM> inviteListVMProvider;

    private Provider<InviteVM> inviteVMProvider;

    private Provider<JobDetailVM> jobDetailVMProvider;

    private Provider<JobManageVM> jobManageVMProvider;

    private Provider<JobSeekerRecordVM> jobSeekerRecordVMProvider;

    private Provider<JobWantAddVM> jobWantAddVMProvider;

    private Provider<JobWantVM> jobWantVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MainVM> mainVMProvider;

    private Provider<MsgDetailListVM> msgDetailListVMProvider;

    private Provider<MsgListVM> msgListVMProvider;

    private Provider<MsgPushListVM> msgPushListVMProvider;

    private Provider<NotifySettingVM> notifySettingVMProvider;

    private Provider<RealWithdrawalVM> realWithdrawalVMProvider;

    private Provider<RechargeVM> rechargeVMProvider;

    private Provider<RecruitmentRecordVM> recruitmentRecordVMProvider;

    private Provider<ResetSignVM> resetSignVMProvider;

    private Provider<SearchVM> searchVMProvider;

    private Provider<SeekerDetailVM> seekerDetailVMProvider;

    private Provider<SelectBankVM> selectBankVMProvider;

    private Provider<SelectOrderVM> selectOrderVMProvider;

    private Provider<SelectReasonVM> selectReasonVMProvider;

    private Provider<ServiceResultVM> serviceResultVMProvider;

    private Provider<SettingVM> settingVMProvider;

    private Provider<ShieldJobVM> shieldJobVMProvider;

    private Provider<ShieldSekVM> shieldSekVMProvider;

    private Provider<SmAuthConfirmVM> smAuthConfirmVMProvider;

    private Provider<SmAuthDetailVM> smAuthDetailVMProvider;

    private Provider<SmAuthVM> smAuthVMProvider;

    private Provider<SonAccountAddVM> sonAccountAddVMProvider;

    private Provider<SonAccountVM> sonAccountVMProvider;

    private Provider<UniPayVM> uniPayVMProvider;

    private Provider<UpdatePhoneVM> updatePhoneVMProvider;

    private Provider<UpdateReserveOrderVM> updateReserveOrderVMProvider;

    private Provider<UserCollectionVM> userCollectionVMProvider;

    private Provider<UserInfoVM> userInfoVMProvider;

    private Provider<VipCenterVM> vipCenterVMProvider;

    private Provider<VipUseDetailVM> vipUseDetailVMProvider;

    private Provider<WalletVM> walletVMProvider;

    private Provider<WhoWatchMeBossVM> whoWatchMeBossVMProvider;

    private Provider<WithdrawalVM> withdrawalVMProvider;

    private Provider<WorkExpVM> workExpVMProvider;

    private Provider<WxBillListVM> wxBillListVMProvider;

    private Provider<YudouRecordVM> yudouRecordVMProvider;

    /**
     * Stores the two ancestors before calling initialize(). The SwitchingProviders created there
     * capture singletonCImpl and activityRetainedCImpl from these fields, so reversing the order
     * would hand them nulls.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each call creates a separate ZpRepository around the one cached ApiService. Every ViewModel
     * that takes a ZpRepository gets its own, and no two ViewModels share one.
     */
    private ZpRepository zpRepository() {
      return new ZpRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * WaybillRepository, WalletRepository, DriverRepository and CommonRepository follow the same
     * rule: they are unscoped, built fresh on each call, and all wrap the same ApiService. This
     * one is used by ApplyServiceVM, SelectOrderVM and ServiceResultVM.
     */
    private WaybillRepository waybillRepository() {
      return new WaybillRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Used by seven wallet ViewModels: BankCardListVM, BillDetailVM, BillListVM, RealWithdrawalVM,
     * RechargeVM, SelectBankVM and WxBillListVM. The other wallet ViewModels take a ZpRepository
     * instead.
     */
    private WalletRepository walletRepository() {
      return new WalletRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Only BindCardVM, case 11, takes a DriverRepository.
     */
    private DriverRepository driverRepository() {
      return new DriverRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * The second most used repository after ZpRepository. Several ViewModels take both, in which
     * case each call builds one of each.
     */
    private CommonRepository commonRepository() {
      return new CommonRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Example: accusationAddVMProvider carries id 0, so its get() runs case 0 and returns a new
      // AccusationAddVM built from the cached ApiService.
      this.accusationAddVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accusationDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accusationListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.albumImgVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.albumPrevVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.albumVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.appealAddVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.applyServiceVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bankCardListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.billDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.billListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.bindCardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.bioNoteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.bossCollectionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.buyRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.changeAuthVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.changeDriverVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.cmpHomeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.cmpUserInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.createBioNoteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.createCmpVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.createJobVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.intvAddVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.intvDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.inviteListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.inviteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.jobDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.jobManageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.jobSeekerRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.jobWantAddVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.jobWantVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      // Example: mainVMProvider carries id 32. Its get() runs case 32 and builds MainVM from a new
      // CommonRepository, the cached AppDatabase and a new ZpRepository.
      this.mainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.msgDetailListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.msgListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.msgPushListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.notifySettingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.realWithdrawalVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.rechargeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.recruitmentRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.resetSignVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.searchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.seekerDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.selectBankVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.selectOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.selectReasonVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.serviceResultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.settingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.shieldJobVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shieldSekVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.smAuthConfirmVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.smAuthDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.smAuthVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.sonAccountAddVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.sonAccountVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.uniPayVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.updatePhoneVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.updateReserveOrderVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.userCollectionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.userInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.vipCenterVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.vipUseDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.walletVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.whoWatchMeBossVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.withdrawalVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.workExpVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.wxBillListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      // Id 67 is the highest one handed out. The key set and map both hold 68 entries, one for
      // each id from 0 to 67.
      this.yudouRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(68).put("com.pelririo.jszhipin.viewmodel.accusation.AccusationAddVM", ((Provider) accusationAddVMProvider)).put("com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM", ((Provider) accusationDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.accusation.AccusationListVM", ((Provider) accusationListVMProvider)).put("com.pelririo.jszhipin.viewmodel.album.AlbumImgVM", ((Provider) albumImgVMProvider)).put("com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM", ((Provider) albumPrevVMProvider)).put("com.pelririo.jszhipin.viewmodel.album.AlbumVM", ((Provider) albumVMProvider)).put("com.pelririo.jszhipin.viewmodel.login.AppealAddVM", ((Provider) appealAddVMProvider)).put("com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM", ((Provider) applyServiceVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.BankCardListVM", ((Provider) bankCardListVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.BillDetailVM", ((Provider) billDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.BillListVM", ((Provider) billListVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.BindCardVM", ((Provider) bindCardVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM", ((Provider) bioNoteVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.BossCollectionVM", ((Provider) bossCollectionVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.BuyRecordVM", ((Provider) buyRecordVMProvider)).put("com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM", ((Provider) changeAuthVMProvider)).put("com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM", ((Provider) changeDriverVMProvider)).put("com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM", ((Provider) cmpHomeVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM", ((Provider) cmpUserInfoVMProvider)).put("com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM", ((Provider) createBioNoteVMProvider)).put("com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM", ((Provider) createCmpVMProvider)).put("com.pelririo.jszhipin.viewmodel.job.CreateJobVM", ((Provider) createJobVMProvider)).put("com.pelririo.jszhipin.viewmodel.intv.IntvAddVM", ((Provider) intvAddVMProvider)).put("com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM", ((Provider) intvDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.InviteListVM", ((Provider) inviteListVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.InviteVM", ((Provider) inviteVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.JobDetailVM", ((Provider) jobDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.job.JobManageVM", ((Provider) jobManageVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM", ((Provider) jobSeekerRecordVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM", ((Provider) jobWantAddVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM", ((Provider) jobWantVMProvider)).put("com.pelririo.jszhipin.viewmodel.login.LoginVM", ((Provider) loginVMProvider)).put("com.pelririo.jszhipin.viewmodel.MainVM", ((Provider) mainVMProvider)).put("com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM", ((Provider) msgDetailListVMProvider)).put("com.pelririo.jszhipin.viewmodel.msg.MsgListVM", ((Provider) msgListVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM", ((Provider) msgPushListVMProvider)).put("com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM", ((Provider) notifySettingVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM", ((Provider) realWithdrawalVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.RechargeVM", ((Provider) rechargeVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM", ((Provider) recruitmentRecordVMProvider)).put("com.pelririo.jszhipin.viewmodel.dev.ResetSignVM", ((Provider) resetSignVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.SearchVM", ((Provider) searchVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM", ((Provider) seekerDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM", ((Provider) selectBankVMProvider)).put("com.pelririo.jszhipin.viewmodel.service.SelectOrderVM", ((Provider) selectOrderVMProvider)).put("com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM", ((Provider) selectReasonVMProvider)).put("com.pelririo.jszhipin.viewmodel.service.ServiceResultVM", ((Provider) serviceResultVMProvider)).put("com.pelririo.jszhipin.viewmodel.setting.SettingVM", ((Provider) settingVMProvider)).put("com.pelririo.jszhipin.viewmodel.shield.ShieldJobVM", ((Provider) shieldJobVMProvider)).put("com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM", ((Provider) shieldSekVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM", ((Provider) smAuthConfirmVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM", ((Provider) smAuthDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM", ((Provider) smAuthVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM", ((Provider) sonAccountAddVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM", ((Provider) sonAccountVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.UniPayVM", ((Provider) uniPayVMProvider)).put("com.pelririo.jszhipin.viewmodel.dev.UpdatePhoneVM", ((Provider) updatePhoneVMProvider)).put("com.pelririo.jszhipin.viewmodel.dev.UpdateReserveOrderVM", ((Provider) updateReserveOrderVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM", ((Provider) userCollectionVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.UserInfoVM", ((Provider) userInfoVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM", ((Provider) vipCenterVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM", ((Provider) vipUseDetailVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.WalletVM", ((Provider) walletVMProvider)).put("com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM", ((Provider) whoWatchMeBossVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM", ((Provider) withdrawalVMProvider)).put("com.pelririo.jszhipin.viewmodel.zp.WorkExpVM", ((Provider) workExpVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM", ((Provider) wxBillListVMProvider)).put("com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM", ((Provider) yudouRecordVMProvider)).build();
    }

    /**
     * One class serves all 68 ViewModel providers, and the id chosen in initialize() selects a
     * case in get(). Each instance keeps the singleton component, the retained component and the
     * owning ViewModelCImpl, so its case can reach singleton providers and this component's
     * repository methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. An id with no matching case still constructs, and fails only on the
       * first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The provider holds no cache. Every call to get() re-runs its case from scratch.
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies come in two kinds. Singleton values, read through provideApiServiceProvider
        // or provideAppDatabaseProvider, return the same cached instance each time. Repositories
        // from viewModelCImpl are new on each call. Java evaluates arguments left to right, so
        // when a constructor takes two repositories, the one listed first is built first.
        switch (id) {
          case 0: // com.pelririo.jszhipin.viewmodel.accusation.AccusationAddVM 
          // AccusationAddVM takes the ApiService itself rather than a repository. SelectReasonVM
          // in case 45 is the only other ViewModel built from the ApiService alone.
          return (T) new AccusationAddVM(singletonCImpl.provideApiServiceProvider.get());

          case 1: // com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM 
          // The detail and list accusation ViewModels take a ZpRepository where AccusationAddVM
          // takes the ApiService.
          return (T) new AccusationDetailVM(viewModelCImpl.zpRepository());

          case 2: // com.pelririo.jszhipin.viewmodel.accusation.AccusationListVM 
          return (T) new AccusationListVM(viewModelCImpl.zpRepository());

          case 3: // com.pelririo.jszhipin.viewmodel.album.AlbumImgVM 
          // The album ViewModels in cases 3 to 5 take both the ApiService and a ZpRepository that
          // wraps that same ApiService instance.
          return (T) new AlbumImgVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository());

          case 4: // com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM 
          return (T) new AlbumPrevVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository());

          case 5: // com.pelririo.jszhipin.viewmodel.album.AlbumVM 
          return (T) new AlbumVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository());

          case 6: // com.pelririo.jszhipin.viewmodel.login.AppealAddVM 
          return (T) new AppealAddVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository());

          case 7: // com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM 
          // ApplyServiceVM lists its repository before the ApiService, the reverse of the album
          // cases. Each argument list follows its own constructor's parameter order, not a shared
          // convention.
          return (T) new ApplyServiceVM(viewModelCImpl.waybillRepository(), singletonCImpl.provideApiServiceProvider.get());

          case 8: // com.pelririo.jszhipin.viewmodel.wallet.BankCardListVM 
          return (T) new BankCardListVM(viewModelCImpl.walletRepository());

          case 9: // com.pelririo.jszhipin.viewmodel.wallet.BillDetailVM 
          return (T) new BillDetailVM(viewModelCImpl.walletRepository());

          case 10: // com.pelririo.jszhipin.viewmodel.wallet.BillListVM 
          return (T) new BillListVM(viewModelCImpl.walletRepository());

          case 11: // com.pelririo.jszhipin.viewmodel.wallet.BindCardVM 
          return (T) new BindCardVM(viewModelCImpl.driverRepository());

          case 12: // com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM 
          return (T) new BioNoteVM(viewModelCImpl.zpRepository());

          case 13: // com.pelririo.jszhipin.viewmodel.zpboss.BossCollectionVM 
          return (T) new BossCollectionVM(viewModelCImpl.zpRepository());

          case 14: // com.pelririo.jszhipin.viewmodel.wallet.BuyRecordVM 
          return (T) new BuyRecordVM(viewModelCImpl.zpRepository());

          case 15: // com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM 
          // ChangeAuthVM and ChangeDriverVM, case 16, each receive their own CommonRepository,
          // even when both exist at once.
          return (T) new ChangeAuthVM(viewModelCImpl.commonRepository());

          case 16: // com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM 
          return (T) new ChangeDriverVM(viewModelCImpl.commonRepository());

          case 17: // com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM 
          return (T) new CmpHomeVM(viewModelCImpl.zpRepository());

          case 18: // com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM 
          return (T) new CmpUserInfoVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository());

          case 19: // com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM 
          // CreateBioNoteVM gets three handles on the network layer: the ApiService itself, plus a
          // new CommonRepository and a new ZpRepository, both built over that same ApiService.
          return (T) new CreateBioNoteVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.commonRepository(), viewModelCImpl.zpRepository());

          case 20: // com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM 
          // CreateCmpVM has the same three-argument shape as CreateBioNoteVM, in the same order.
          return (T) new CreateCmpVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.commonRepository(), viewModelCImpl.zpRepository());

          case 21: // com.pelririo.jszhipin.viewmodel.job.CreateJobVM 
          return (T) new CreateJobVM(viewModelCImpl.commonRepository(), viewModelCImpl.zpRepository());

          case 22: // com.pelririo.jszhipin.viewmodel.intv.IntvAddVM 
          return (T) new IntvAddVM(viewModelCImpl.zpRepository());

          case 23: // com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM 
          return (T) new IntvDetailVM(viewModelCImpl.zpRepository());

          case 24: // com.pelririo.jszhipin.viewmodel.zp.InviteListVM 
          return (T) new InviteListVM(viewModelCImpl.zpRepository());

          case 25: // com.pelririo.jszhipin.viewmodel.zp.InviteVM 
          // InviteVM takes ZpRepository first and CommonRepository second. CreateJobVM and
          // JobManageVM use the opposite order, so argument order must be checked case by case.
          return (T) new InviteVM(viewModelCImpl.zpRepository(), viewModelCImpl.commonRepository());

          case 26: // com.pelririo.jszhipin.viewmodel.zp.JobDetailVM 
          return (T) new JobDetailVM(viewModelCImpl.zpRepository());

          case 27: // com.pelririo.jszhipin.viewmodel.job.JobManageVM 
          return (T) new JobManageVM(viewModelCImpl.commonRepository(), viewModelCImpl.zpRepository());

          case 28: // com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM 
          return (T) new JobSeekerRecordVM(viewModelCImpl.zpRepository());

          case 29: // com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM 
          return (T) new JobWantAddVM(viewModelCImpl.zpRepository(), viewModelCImpl.commonRepository());

          case 30: // com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM 
          return (T) new JobWantVM(viewModelCImpl.zpRepository());

          case 31: // com.pelririo.jszhipin.viewmodel.login.LoginVM 
          return (T) new LoginVM(viewModelCImpl.commonRepository());

          case 32: // com.pelririo.jszhipin.viewmodel.MainVM 
          // MainVM is one of three ViewModels, with cases 34 and 35, that also receive the
          // AppDatabase. All three get the single instance cached in the singleton component.
          return (T) new MainVM(viewModelCImpl.commonRepository(), singletonCImpl.provideAppDatabaseProvider.get(), viewModelCImpl.zpRepository());

          case 33: // com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM 
          return (T) new MsgDetailListVM(viewModelCImpl.commonRepository());

          case 34: // com.pelririo.jszhipin.viewmodel.msg.MsgListVM 
          // MsgListVM is the only ViewModel here that takes both the ApiService and the
          // AppDatabase with no repository.
          return (T) new MsgListVM(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 35: // com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM 
          // MsgPushListVM pairs a new ZpRepository with the shared AppDatabase.
          return (T) new MsgPushListVM(viewModelCImpl.zpRepository(), singletonCImpl.provideAppDatabaseProvider.get());

          case 36: // com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM 
          return (T) new NotifySettingVM(viewModelCImpl.commonRepository());

          case 37: // com.pelririo.jszhipin.viewmodel.wallet.RealWithdrawalVM 
          return (T) new RealWithdrawalVM(viewModelCImpl.walletRepository());

          case 38: // com.pelririo.jszhipin.viewmodel.wallet.RechargeVM 
          return (T) new RechargeVM(viewModelCImpl.walletRepository());

          case 39: // com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM 
          return (T) new RecruitmentRecordVM(viewModelCImpl.zpRepository());

          case 40: // com.pelririo.jszhipin.viewmodel.dev.ResetSignVM 
          return (T) new ResetSignVM(viewModelCImpl.commonRepository());

          case 41: // com.pelririo.jszhipin.viewmodel.zp.SearchVM 
          return (T) new SearchVM(viewModelCImpl.zpRepository());

          case 42: // com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM 
          return (T) new SeekerDetailVM(viewModelCImpl.zpRepository());

          case 43: // com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM 
          return (T) new SelectBankVM(viewModelCImpl.walletRepository());

          case 44: // com.pelririo.jszhipin.viewmodel.service.SelectOrderVM 
          return (T) new SelectOrderVM(viewModelCImpl.waybillRepository());

          case 45: // com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM 
          // Like case 0, this ViewModel depends only on the cached ApiService, so building it
          // creates no repository at all.
          return (T) new SelectReasonVM(singletonCImpl.provideApiServiceProvider.get());

          case 46: // com.pelririo.jszhipin.viewmodel.service.ServiceResultVM 
          return (T) new ServiceResultVM(viewModelCImpl.waybillRepository());

          case 47: // com.pelririo.jszhipin.viewmodel.setting.SettingVM 
          return (T) new SettingVM(viewModelCImpl.commonRepository());

          case 48: // com.pelririo.jszhipin.viewmodel.shield.ShieldJobVM 
          return (T) new ShieldJobVM(viewModelCImpl.zpRepository());

          case 49: // com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM 
          return (T) new ShieldSekVM(viewModelCImpl.zpRepository());

          case 50: // com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM 
          return (T) new SmAuthConfirmVM(viewModelCImpl.commonRepository());

          case 51: // com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM 
          return (T) new SmAuthDetailVM(viewModelCImpl.commonRepository());

          case 52: // com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM 
          // SmAuthVM takes the ApiService, a ZpRepository and a CommonRepository, in that order.
          // The two repositories are built left to right, ZpRepository first.
          return (T) new SmAuthVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository(), viewModelCImpl.commonRepository());

          case 53: // com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM 
          return (T) new SonAccountAddVM(viewModelCImpl.zpRepository(), viewModelCImpl.commonRepository());

          case 54: // com.pelririo.jszhipin.viewmodel.zpboss.SonAccountVM 
          return (T) new SonAccountVM(viewModelCImpl.zpRepository());

          case 55: // com.pelririo.jszhipin.viewmodel.wallet.UniPayVM 
          return (T) new UniPayVM(viewModelCImpl.zpRepository());

          case 56: // com.pelririo.jszhipin.viewmodel.dev.UpdatePhoneVM 
          return (T) new UpdatePhoneVM(viewModelCImpl.commonRepository());

          case 57: // com.pelririo.jszhipin.viewmodel.dev.UpdateReserveOrderVM 
          return (T) new UpdateReserveOrderVM(viewModelCImpl.commonRepository());

          case 58: // com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM 
          return (T) new UserCollectionVM(viewModelCImpl.zpRepository());

          case 59: // com.pelririo.jszhipin.viewmodel.zp.UserInfoVM 
          return (T) new UserInfoVM(singletonCImpl.provideApiServiceProvider.get(), viewModelCImpl.zpRepository());

          case 60: // com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM 
          return (T) new VipCenterVM(viewModelCImpl.zpRepository());

          case 61: // com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM 
          return (T) new VipUseDetailVM(viewModelCImpl.zpRepository());

          case 62: // com.pelririo.jszhipin.viewmodel.wallet.WalletVM 
          return (T) new WalletVM(viewModelCImpl.zpRepository());

          case 63: // com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM 
          return (T) new WhoWatchMeBossVM(viewModelCImpl.zpRepository());

          case 64: // com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM 
          // WithdrawalVM takes a CommonRepository and a ZpRepository, not the WalletRepository
          // that the other withdrawal ViewModel, RealWithdrawalVM, uses.
          return (T) new WithdrawalVM(viewModelCImpl.commonRepository(), viewModelCImpl.zpRepository());

          case 65: // com.pelririo.jszhipin.viewmodel.zp.WorkExpVM 
          return (T) new WorkExpVM(viewModelCImpl.zpRepository(), viewModelCImpl.commonRepository());

          case 66: // com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM 
          return (T) new WxBillListVM(viewModelCImpl.walletRepository());

          case 67: // com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM 
          return (T) new YudouRecordVM(viewModelCImpl.zpRepository());

          // Not reached as long as every id handed out in initialize() has a case. An id added
          // there without a case throws AssertionError here, carrying the id as its message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component with no bindings of its own. It keeps only the singleton component,
  // since services have no other ancestor.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Component that sits between the singleton and each activity. It parents both the activity
  // components and the ViewModel components, and caches one ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to ActivityCBuilder and to the lifecycle SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached through DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle
     * object for the whole life of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is stored, because the provider created in initialize() captures
      // that field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case this component's SwitchingProvider handles. The DoubleCheck wrapper
      // makes the first get() create the lifecycle and every later call return that same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new ActivityCBuilder on every call, each parented to this retained component.
      // Activity components created from the same retained component share its lifecycle and its
      // path to ViewModels.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Creates the lifecycle on first call only. Later calls, from any activity component under
      // this one, return the cached object.
      return lifecycleProvider.get();
    }

    /**
     * A separate provider class from the ViewModel one, with its own numbering. Id 0 here is
     * unrelated to id 0 in ViewModelCImpl or SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Each get() that reaches this case makes a new lifecycle object. Only the DoubleCheck
          // wrapper in initialize() turns that into one per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component, one per Builder.build() call. It keeps the three modules and four cached
  // providers. The network providers form a chain, ApiService from Retrofit from OkHttpClient,
  // resolved lazily on first use.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * The three module fields are final and set once in the constructor. The provider switch reads
     * them every time a case runs.
     */
    private final DBModule dBModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read by ActivityCImpl.cityUtil() and by the MainVM, MsgListVM and MsgPushListVM cases, and
     * all of them receive the same database instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Read only by the Retrofit case of the switch, so the client is first built when Retrofit is
     * first needed.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Read only by the ApiService case, which makes Retrofit the middle link of the network chain.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Read by every repository method in ViewModelCImpl and by the ViewModel cases that take the
     * ApiService directly, so the whole ViewModel layer shares one ApiService.
     */
    private Provider<ApiService> provideApiServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DBModule dBModule, NetworkModule networkModuleParam) {
      this.dBModule = dBModule;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      // Modules are stored before initialize() runs. The SwitchingProviders read them back through
      // singletonCImpl when get() is first called, not during initialize().
      initialize(applicationContextModuleParam, dBModule, networkModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DBModule dBModule, final NetworkModule networkModuleParam) {
      // The order of these assignments does not fix creation order, because each SwitchingProvider
      // looks up the field it depends on only inside get(). Example: the first
      // provideApiServiceProvider.get() runs case 1, which calls provideRetrofitProvider.get()
      // (case 2), which calls provideOkHttpClientProvider.get() (case 3). All three results are
      // then cached, so later calls build nothing.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
      // The ids 3, 2 and 1 on these lines name switch cases, not positions. A mismatched id would
      // produce the wrong type behind an unchecked cast, and that would fail only where the value
      // is later used.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 1));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returning an empty set means no binding contributes a value for this flag, so Hilt uses
      // its default for it.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. Every retained component built from it gets its own
      // lifecycle provider while sharing this singleton's database and network providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services are built straight from the root, so they skip the retained and activity levels
      // entirely.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectApp(App app) {
    }

    /**
     * Holds only the singleton component, because every case needs nothing beyond modules and
     * other singleton providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a module factory method directly. Through the DoubleCheck wrappers from
        // initialize(), each case's value is kept once per component.
        switch (id) {
          case 0: // com.pelririo.jszhipin.data.local.AppDatabase 
          // Creating the database needs the Context from the application context module. That is
          // why Builder cannot default this module the way it defaults the other two.
          return (T) DBModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.dBModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.pelririo.jszhipin.data.remote.ApiService 
          // Pulls Retrofit through its cached provider. Asking for the ApiService first still
          // builds the OkHttpClient and Retrofit exactly once.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Retrofit is built from the cached OkHttpClient, so any other code reading
          // provideOkHttpClientProvider gets the same client Retrofit uses.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The OkHttpClient depends only on the network module. It is the end of the chain and
          // the first value actually built when the ApiService is requested.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule);

          // Only ids 0 to 3 are valid here. Any other id throws AssertionError with the id as its
          // message when get() is called.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
