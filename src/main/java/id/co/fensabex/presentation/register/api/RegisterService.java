package id.co.fensabex.presentation.register.api;

import android.content.Context;

import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;

public class RegisterService extends BaseRestService{
    public RegisterService(Context context) {
        super(context);
    }

    public RegisterApi getApi() {
        return RestClient.getInstance().create(RegisterApi.class);
    }

    public void register(String email, String phone, String name, String password,
                         ApiCallback<UserMessage> callback){
        // getData() is cast to RegisterApi, so createData() below must keep returning a
        // RegisterApi or this cast fails at runtime.
        enqueue(((RegisterApi) getData()).createUser(email, phone, name, password), callback);
    }

    @Override
    public Object createData() {
        return getApi();
    }

}
