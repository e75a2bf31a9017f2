/*
 * Round-trips each of the four news beans, holding one DataBean, through Java serialization and
 * checks that the item survives. It also builds the detail call against a fixed API_URL and reads
 * the id query parameter from its request without sending anything.
 */
package com.priralor.rate.retrofit;

import static org.junit.Assert.assertEquals;

import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewFive;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewFour;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewSix;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewTwo;
import com.priralor.rate.utils.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import org.junit.Test;

/** The news beans serialize with their items, and the news detail call names the item's id. */
public class NewsTest {

    @SuppressWarnings("unchecked")
    private static <T extends Serializable> T copy(T bean) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(bean);
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void beansWithItemsSerialize() throws Exception {
        BeanFragmentNewsPageListViewTwo two = new BeanFragmentNewsPageListViewTwo();
        two.setData(Arrays.asList(new BeanFragmentNewsPageListViewTwo.DataBean()));
        assertEquals(1, copy(two).getData().size());
        BeanFragmentNewsPageListViewFour four = new BeanFragmentNewsPageListViewFour();
        four.setData(Arrays.asList(new BeanFragmentNewsPageListViewFour.DataBean()));
        assertEquals(1, copy(four).getData().size());
        BeanFragmentNewsPageListViewFive five = new BeanFragmentNewsPageListViewFive();
        five.setData(Arrays.asList(new BeanFragmentNewsPageListViewFive.DataBean()));
        assertEquals(1, copy(five).getData().size());
        BeanFragmentNewsPageListViewSix six = new BeanFragmentNewsPageListViewSix();
        six.setData(Arrays.asList(new BeanFragmentNewsPageListViewSix.DataBean()));
        assertEquals(1, copy(six).getData().size());
    }

    @Test
    public void detailCallNamesTheId() {
        // The static base URL is set before getInterfaces, so the built request has a known
        // address.
        Constants.API_URL = "http://127.0.0.1/";
        // request() only builds the call's HTTP request and does not execute it, so no server is
        // needed.
        assertEquals("42", RetrofitUtils.getInterfaces().getNewsPageListViewOneDetailCall("42")
                .request().url().queryParameter("id"));
    }
}
