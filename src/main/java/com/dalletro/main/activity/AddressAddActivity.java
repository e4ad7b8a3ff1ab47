/*
 * Runs a form for adding or editing a delivery address and saves it through the address API. At
 * start a chain of asynchronous calls loads data in order: provinces, then the cities of the
 * selected province, then the areas of the selected city. Each callback stores its list and
 * reopens or refreshes the three-level picker, which can only be opened once all three lists
 * exist. The picker listeners and the load callbacks share the selection indexes and lists, and a
 * choice in the picker writes the region names into formParams. On confirm the form is checked,
 * then either the passed-in address is updated or a new one is created from formParams. On success
 * the saved address is returned in the result intent.
 */
package com.dalletro.main.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.AreasP;
import com.app.baseproduct.model.protocol.CityP;
import com.app.baseproduct.model.protocol.NameIdBean;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.BasePresenter;
import com.app.util.Logger;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalletro.main.R;
import com.dalletro.main.presenter.BasicPresenter;
import com.suke.widget.SwitchButton;

import app.bridge.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.iview.IView;


public class AddressAddActivity extends BaseActivity implements IView ,View.OnClickListener{

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_moblie)
    EditText editMoblie;
    @BindView(R.id.edit_region)
    TextView editRegion;
    @BindView(R.id.edit_details_address)
    EditText editDetailsAddress;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    private PopupWindow popupWindow;
    private View anchorView;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    public ProvinceCitysAdapter provinceAdapter;

    private View indicatorView;
    private TextView firstTabText, secondTabText;
    private TextView leftTabText;
    private TextView rightTabText;

    private String[] regionNames = new String[2];
    private boolean initialized = true;
    private int tabIndex = 0; // 0,1
    private AddressesInfoB address;
    /**
     * Request fields keyed by server field name. The map is created lazily by putFormField, so it
     * is null until the first field is put, and it is cleared and dropped in onDestroy.
     */
    private HashMap<String, String> formParams;
    /**
     * Callback for createAddress, rebuilt by initSaveCallback before each create request.
     */
    private DataCallback<AddressesInfoP> addressCallback;
    private BaseProductApi addressController;

    /**
     * Each of these is set only when its request comes back with error 0. onClick opens the picker
     * only after all three are non-null.
     */
    private ProvinceP provinceData = null; //省数据
    private CityP cityData = null; //市区数据
    private AreasP areaData = null; //地区数据

    /**
     * Wheel positions shared by the picker listeners and the load callbacks. cityIndex and
     * areaIndex start at -1 to mark that nothing is loaded yet, and loadCities reads cityIndex < 0
     * as its first load.
     */
    private int provinceIndex = 0;
    private int cityIndex = -1;
    private int areaIndex = -1;

    /**
     * Each load callback replaces these lists with the server's lists, and the picker reads them
     * again at every setNPicker call.
     */
    private List<NameIdBean> provinces = new ArrayList<>();
    private List<NameIdBean> cities = new ArrayList<>();
    private List<NameIdBean> areas = new ArrayList<>();

    private BasicPresenter presenter;
    private OptionsPickerView<NameIdBean> pickerView = null;

    /**
     * Creates the presenter on the first call and returns the same instance after that.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new BasicPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        initTitleBack();
        setTitleContent("添加收货地址");
        addressController = BaseProductApiImpl.getInstance();
        // A non-null param means edit mode: the form is prefilled, and confirm updates this bean
        // instead of creating a new address.
        address = (AddressesInfoB) getParam();
        if (address != null) {
            populateForm();
        }
        switchBtn.setOnCheckedChangeListener((switchButton, isChecked) -> onDefaultToggled(switchButton, isChecked));
        editRegion.setOnClickListener(this);
        findViewById(R.id.arrow).setOnClickListener(this);
        // Starts the province, city and area load chain so the picker has data when the user taps
        // the region.
        loadProvinces();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The region text and its arrow both open the picker. A tap before all three datasets have
        // loaded does nothing.
        if (id ==R.id.arrow||id ==R.id.edit_region){
            if (provinceData != null && cityData != null && areaData != null) {
                showRegionPicker();
            }
        }
    }

    /**
     * 显示省市区街道联动列表
     */
    private void showRegionPicker() {
        // The picker is built only when it doesn't exist yet or isn't showing; otherwise only its
        // data and selection are refreshed.
        if (pickerView == null || !pickerView.isShowing()) {
            //显示省市区联动列表
            pickerView = new OptionsPickerBuilder(this,
                    //获取选中获取的位置回调
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int option3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (options2 < cities.size() && option3 < areas.size() && options1 < provinces.size()) {
                                // The names are joined with spaces for display and also put into
                                // formParams. This is the only place the region names reach the
                                // form.
                                String regionText = provinces.get(options1).getName() + " " + cities.get(options2).getName() + " " + areas.get(option3).getName();
                                putFormField("province_name", provinces.get(options1).getName());
                                putFormField("city_name", cities.get(options2).getName());
                                putFormField("area_name", areas.get(option3).getName());
                                editRegion.setText(regionText);
                            }
                        }
                    }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int option3) {
                    //滚动轮滚动回调切换数据
                    if (options1 != provinceIndex) {
                        provinceIndex = options1;
                        cityIndex = 0;
                        areaIndex = 0;
                        loadCities(provinces.get(provinceIndex));
                    } else {
                        // A city change reloads only the areas, and areaIndex drops back to 0.
                        if (options2 != cityIndex) {
                            cityIndex = options2;
                            areaIndex = 0;
                            loadAreas(cities.get(cityIndex));
                        } else {
                            // An area change only records the position, because no deeper level
                            // exists to load.
                            if (option3 != areaIndex) {
                                areaIndex = option3;
                            }
                        }
                    }
                }
            }).setItemVisibleCount(7)
                    .build();//开始创建
            // The data must be set before setSelectOptions, since the positions refer to these
            // lists. By the time onClick lets the picker open, cityIndex and areaIndex are already
            // at least 0.
            pickerView.setNPicker(provinces, cities, areas); //设置显示的数据
            pickerView.setSelectOptions(provinceIndex, cityIndex, areaIndex);
            pickerView.show();
        } else {
            //列表数据更新
            Logger.debug("XX", "省市区街道联动已显示");
            // This path is taken when a load callback arrives while the picker is open. The picker
            // stays open and shows the new lists at the current positions.
            pickerView.setNPicker(provinces, cities, areas); //设置显示的数据
            pickerView.setSelectOptions(provinceIndex, cityIndex, areaIndex);
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_add_address);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The form fields are dropped together with the activity.
        if (formParams != null) {
            formParams.clear();
            formParams = null;
        }
    }

    private void onDefaultToggled(SwitchButton radioGroup, boolean b) {
        switchBtn.setChecked(b);
    }


    private void animateTabIndicator() {
        AnimatorSet animatorSet = null;
        switch (tabIndex) {
            case 0:
                animatorSet = animateIndicatorTo(leftTabText);
                break;
            case 1:
                animatorSet = animateIndicatorTo(rightTabText);
                break;
        }
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    private void scheduleTabAnimation() {
        anchorView.post(() -> animateTabIndicator());
    }

    private AnimatorSet animateIndicatorTo(TextView targetTab) {
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(indicatorView,
                "X",
                new float[]{indicatorView.getX(), targetTab.getX()});
        ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
        ValueAnimator widthAnim = ValueAnimator.ofInt(params.width, targetTab.getMeasuredWidth());
        widthAnim.addUpdateListener(valueAnimator -> applyAnimatedWidth(params, valueAnimator));

        AnimatorSet s = new AnimatorSet();
        s.setInterpolator(new FastOutSlowInInterpolator());
        s.playTogether(moveAnim, widthAnim);
        return s;
    }

    private void applyAnimatedWidth(ViewGroup.LayoutParams params, ValueAnimator animation) {
        params.width = (int) animation.getAnimatedValue();
        indicatorView.setLayoutParams(params);
    }


    /**
     * On error 0 the server's address replaces the local one and is returned as the result. A
     * non-empty error_reason is shown as a toast whether or not the save succeeded.
     */
    private DataCallback<AddressesInfoP> saveCallback() {
        return new DataCallback<AddressesInfoP>() {
            @Override
            public void dataCallback(AddressesInfoP result) {
                if (result != null) {
                    if (result.isErrorNone()) {
                        fillAddress(result);
                        returnResultAndFinish();
                    }
                    if (!TextUtils.isEmpty(result.getError_reason())) {
                        showToast(result.getError_reason());
                    }
                }
            }
        };
    }

    /**
     * 有返回地址时取返回地址，否则用表单内容填充当前地址
     */
    private void fillAddress(AddressesInfoP result) {
        // If the server returned an address, that object is used as is. Otherwise the current form
        // values are copied into the existing bean.
        if (result != null && result.getUser_address() != null) {
            address = result.getUser_address();
        } else {
            address.setReceiver_name(formParams.get("receiver_name"));
            address.setMobile(formParams.get("mobile"));
            // province_name is present only after a choice in the picker. Without one, the bean
            // keeps the region it already had.
            if (formParams.containsKey("province_name")) {
                address.setProvince_name(formParams.get("province_name"));
                address.setCity_name(formParams.get("city_name"));
                address.setArea_name(formParams.get("area_name"));
            }
            address.setAddress_detail(editDetailsAddress.getText().toString());
            // Default status uses 1 for a checked switch and 2 otherwise, the same coding as the
            // default_status form field.
            address.setDefault_status(switchBtn.isChecked()?1:2);
        }
    }

    private void returnResultAndFinish() {
        // The caller receives the address under the "data" extra together with RESULT_OK.
        Intent result = new Intent();
        result.putExtra("data", address);
        setResult(RESULT_OK, result);
        finish();
    }

    @OnClick(R.id.txt_confirm)
    public void onViewClicked(View view) {
        // Fields are checked in order: name, mobile, detail, region. The first empty one shows a
        // toast and stops, and any fields already put stay in formParams for the next try.
        if (!TextUtils.isEmpty(editName.getText().toString())) {
            putFormField("receiver_name", editName.getText().toString());
        }else {
            showToast("请填写收货人姓名!");
            return;
        }
        if (!TextUtils.isEmpty(editMoblie.getText().toString())) {
            putFormField("mobile", editMoblie.getText().toString());
        }else {
            showToast("请填写手机号!");
            return;
        }
        if (!TextUtils.isEmpty(editDetailsAddress.getText().toString())) {
            putFormField("address_detail", editDetailsAddress.getText().toString());
        }else {
            showToast("请填写详细地址!");
            return;
        }
        // Only the displayed text is checked here. In create mode that text comes only from a
        // picker choice, which also puts the three region names.
        if (TextUtils.isEmpty(editRegion.getText().toString())) {
            showToast("请选择地区!");
            return;
        }
        if (switchBtn.isChecked()){
            putFormField("default_status", "1");
        }else {
            putFormField("default_status", "2");
        }
        // Edit mode sends the whole bean built from the current form and the region chosen in the
        // picker, not formParams.
        if (address != null) {
            // Passing null forces fillAddress down its copy branch, so the bean picks up the
            // edited form values before the update request.
            fillAddress(null);
            addressController.updateAddress(address, new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP result) {
                    if (result != null) {
                        if (result.isErrorNone()) {
                            returnResultAndFinish();
                        }
                        if (!TextUtils.isEmpty(result.getError_reason())) {
                            showToast(result.getError_reason());
                        }
                    }
                }
            });
        } else if (formParams.size() > 0) {
            initSaveCallback();
            addressController.createAddress(formParams, addressCallback);
        }

    }
    private void initSaveCallback() {
        addressCallback = saveCallback();
    }

    private void populateForm() {
        if (!TextUtils.isEmpty(address.getReceiver_name())) {
            editName.setText(address.getReceiver_name());
        }
        if (!TextUtils.isEmpty(address.getMobile())) {
            editMoblie.setText(address.getMobile());
        }
        if (!TextUtils.isEmpty(address.getProvince_name()) || !TextUtils.isEmpty(address.getArea_name()) || !TextUtils.isEmpty(address.getCity_name())) {
            editRegion.setText(address.getProvince_name() + " " + address.getCity_name() + " " + address.getArea_name());
        }
        if (!TextUtils.isEmpty(address.getAddress_detail())) {
            editDetailsAddress.setText(address.getAddress_detail());
        }
        if (address.getDefault_status() == 1){
            switchBtn.setChecked(true);
        }
    }

    /**
     * Putting an existing key overwrites it, so confirming again sends the latest values.
     */
    private void putFormField(String field, String value) {
        if (formParams == null) {
            formParams = new HashMap<>();
        }
        formParams.put(field, value);
    }

    /**
     * 加载省
     */
    private void loadProvinces() {
        if (provinceData == null) {
            ControllerFactory.getPresenter().getProvinces(new DataCallback<ProvinceP>() {
                @Override
                public void dataCallback(ProvinceP result) {
                    // The loading state is ended on every response, before the result is checked.
                    requestDataFinish();
                    if (result != null) {
                        if (result.getError() == 0) {
                            provinceData = result;
                            provinces = result.getProvinces();

                            //加载省对应的市
                            loadCities(provinces.get(provinceIndex));

                        } else {
                            showToast(result.getError_reason());
                        }
                    }
                }
            });
        } else {
            // This branch runs only if province data already exists; it opens the picker, or shows
            // the one already built.
            if (pickerView == null) {
                showRegionPicker();
            } else {
                pickerView.show();
            }
        }
    }

    /**
     * 加载市
     */
    private void loadCities(NameIdBean p) {
        // The cities are stored and an open picker is refreshed before the areas arrive. An index
        // is then chosen and loadAreas continues the chain.
        ControllerFactory.getPresenter().getCities(p.getId(), new DataCallback<CityP>() {
            @Override
            public void dataCallback(CityP result) {
                if (result != null) {
                    if (result.getError() == 0) {
                        cityData = result;
                        cities = cityData.getCities();
                        if (pickerView != null && pickerView.isShowing()) {
                            showRegionPicker();
                        }

                        // On the first load, the city matching the returned city_id is selected.
                        // If none matches, or there is no city_id, the first city is used.
                        if (cityIndex < 0 && !TextUtils.isEmpty(cityData.getCity_id())) {
                            //初始化开始定位市和区默认选中
                            for (int i = 0; i < cities.size(); i++) {
                                NameIdBean city = cities.get(i);
                                if (city.getId().equals(cityData.getCity_id())) {
                                    cityIndex = i;
                                    //加载市的区数据
                                    loadAreas(city);
                                    return;
                                }
                            }
                            // No city matched city_id, so the first city is used.
                            cityIndex = 0;
                            loadAreas(cities.get(cityIndex));
                        } else {
                            // On later loads cityIndex was already set by the wheel listener and
                            // is kept as is.
                            if (cityIndex < 0) {
                                cityIndex = 0;
                            }
                            //加载市的区数据
                            loadAreas(cities.get(cityIndex));
                        }

                    } else {
                        showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 加载区
     */
    private void loadAreas(NameIdBean c) {
        // Every successful area load resets areaIndex to 0, so the picker lands on the first area
        // of the new city.
        ControllerFactory.getPresenter().getAreas(c.getId(), new DataCallback<AreasP>() {
            @Override
            public void dataCallback(AreasP result) {
                if (result != null) {
                    if (result.getError() == 0) {
                        areaData = result;
                        areas = areaData.getAreas();

                        areaIndex = 0;
                        if (pickerView != null && pickerView.isShowing()) {
                            showRegionPicker();
                        }
                    } else {
                        showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Abstract list adapter for name/id rows: subclasses decide what a tap does by implementing
     * onItemSelected.
     */
    public abstract class ProvinceCitysAdapter extends RecyclerView.Adapter<ProvinceCitysAdapter.ProvinceViewHolder> {

        private List<NameIdBean> items;
        /**
         * Rows whose position equals this value get the check mark and the selected text state. It
         * starts at 0, so row 0 is marked.
         */
        private int selectedPosition = 0;

        /**
         * The entries are copied into the adapter's own list, clearing it first, so later changes
         * to the passed list don't affect the rows. It does not notify the RecyclerView of the
         * change.
         */
        public void setItems(List<NameIdBean> provinces) {
            if (items == null) {
                items = new ArrayList<>();
            }
            if (items.size() > 0) {
                items.clear();
            }
            items.addAll(provinces);
        }

        public class ProvinceViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textView)
            TextView textView;
            @BindView(R.id.imageViewCheckMark)
            ImageView imageViewCheckMark;

            ProvinceViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        abstract void onItemSelected(NameIdBean p, int position);

        @Override
        @NonNull
        public ProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            ProvinceViewHolder viewHolder = new ProvinceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_province_city, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ProvinceViewHolder holder, int position) {
            // Null entries return early, before any view is touched.
            final NameIdBean item = items.get(position);
            if (item == null) {
                return;
            }
            if (selectedPosition == position) {
                holder.imageViewCheckMark.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewCheckMark.setVisibility(View.GONE);
            }
            holder.textView.setSelected(selectedPosition == position);
            if (!TextUtils.isEmpty(item.getName())) {
                holder.textView.setText(item.getName());
            } else {
                holder.textView.setText("");
            }
            // The click passes on the item and the position captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                onItemClicked(item, position, v);
            });
        }

        private void onItemClicked(NameIdBean item, int position, View v) {
            onItemSelected(item, position);
        }

        @Override
        public int getItemCount(){
            // Before setItems is first called the list is null, and the count is 0.
            if (items == null) {
                return 0;
            } else {
                return items.size();
            }
        }
    }
}
